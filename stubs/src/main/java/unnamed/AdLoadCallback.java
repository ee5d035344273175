/* Stand-in for the ads SDK (no registry here serves it): the outcome of an ad load. */
package unnamed;

public interface AdLoadCallback<T> {

    void onAdLoaded(T ad);

    void onAdFailedToLoad(AdError adError);
}
