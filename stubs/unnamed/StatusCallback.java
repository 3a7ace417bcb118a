// Stand-in for the ads SDK's initialization status listener.
package unnamed;

public class StatusCallback {
    public StatusCallback(int kind, AdsSettingManager manager) {
    }

    public void onInitialized() {
        AdLog.logInfo("Initialization complete");
    }
}
