// Stand-in for the ads SDK's component that holds the ad manager and its executor.
package unnamed;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdComponent {
    private static AdComponent instance;
    public final LazyProvider managerProvider;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "consent");
        t.setDaemon(true);
        return t;
    });

    private AdComponent() {
        AdManager manager = new AdManager(this);
        managerProvider = () -> manager;
    }

    public static synchronized AdComponent from(Context context) {
        if (instance == null) {
            instance = new AdComponent();
        }
        return instance;
    }
}
