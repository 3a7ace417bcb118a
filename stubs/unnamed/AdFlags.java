// Stand-in for the ads SDK's flag loader.
package unnamed;

import android.content.Context;

public final class AdFlags {
    public static final FlagKey backgroundInitFlag = new FlagKey(false);

    public static void init(Context context) {
    }
}
