// Stand-in for the consent SDK's manager of the consent state.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public class AdManager {
    public static final int NOT_REQUIRED = 1;
    public static final int OBTAINED = 3;
    public final Object lock = new Object();
    public boolean requested;
    public final RequestStats requestStats = new RequestStats();
    public final AdComponent component;
    public volatile int consentState;

    public AdManager(AdComponent component) {
        this.component = component;
    }

    public boolean canRequestAds() {
        return consentState == NOT_REQUIRED || consentState == OBTAINED;
    }

    public static class RequestStats {
        public final AtomicReference<Queue<Long>> timestamps =
                new AtomicReference<>(new ConcurrentLinkedQueue<>());
    }
}
