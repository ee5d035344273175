/* Stand-in for the ads SDK (no registry here serves it): the full-screen ad callback. */
package unnamed;

public abstract class rs0 {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(gs0 adError) {
    }
}
