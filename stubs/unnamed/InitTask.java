// Stand-in for the ads SDK's initialization task.
package unnamed;

public class InitTask implements Runnable {
    private final AdsSettingManager manager;

    public InitTask(AdsSettingManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.initializeNow();
    }
}
