// Stand-in for the ads SDK's interstitial loader.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialLoader {
    public static void load(Context context, String adUnitId, LoadRequest request,
            InterstitialLoadCallback callback) {
        // Always succeeds; no ad is fetched.
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdLoaded(new LoadedInterstitial(adUnitId)));
    }
}
