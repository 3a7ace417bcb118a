// Stand-in for the ads SDK's settings manager.
package unnamed;

import android.content.Context;

public class AdsSettingManager {
    private static final AdsSettingManager INSTANCE = new AdsSettingManager();
    public final Object stateLock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingService service;
    public AdPreloader interstitialPreloader;
    public AdPreloader rewardedPreloader;
    public AdPreloader appOpenPreloader;

    public static AdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void ensureService(Context context) {
        if (service == null) {
            service = new SettingService();
        }
    }

    public void initializeNow() {
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
        }
        if (service != null && service.statusListener != null) {
            service.statusListener.onInitialized();
        }
    }
}
