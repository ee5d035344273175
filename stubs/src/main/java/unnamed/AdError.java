/* Stand-in for the ads SDK (no registry here serves it): an ad error. */
package unnamed;

public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
