// Stand-in for the ads SDK's ad preloader.
package unnamed;

import android.content.Context;

public class AdPreloader {
    public AdPreloader(Context context, AdType type) {
    }
}
