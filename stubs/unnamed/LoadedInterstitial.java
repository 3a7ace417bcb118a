// Stand-in for the ads SDK's loaded interstitial ad.
package unnamed;

public class LoadedInterstitial {
    public final String adUnitId;

    public LoadedInterstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
