/* Stand-in for the ads SDK (no registry here serves it): an ad error. */
package unnamed;

public class gs0 {

    public final String message;

    public gs0(String message) {
        this.message = message;
    }
}
