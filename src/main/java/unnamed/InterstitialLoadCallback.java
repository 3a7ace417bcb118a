/*
 * Stores each loaded interstitial in MainActivity2's adHolder field, replacing whatever that field
 * held before.
 */
package unnamed;

import com.renrezo.qowaid.MainActivity2;

public class InterstitialLoadCallback {
    private final MainActivity2 activity;

    public InterstitialLoadCallback(MainActivity2 activity) {
        this.activity = activity;
    }

    public void onAdLoaded(LoadedInterstitial ad) {
        activity.adHolder = ad;
    }
}
