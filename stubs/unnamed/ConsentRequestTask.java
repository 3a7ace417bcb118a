// Stand-in for the consent SDK's background consent request.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentRequestTask implements Runnable {
    private final AdComponent component;
    private final ConsentListener listener;
    private final ConsentErrorListener errorListener;

    public ConsentRequestTask(AdComponent component, Activity activity, RequestParams params,
            ConsentListener listener, ConsentErrorListener errorListener, int kind) {
        this.component = component;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            ((AdManager) component.managerProvider.get()).consentState = AdManager.NOT_REQUIRED;
            main.post(listener::onConsentInfoUpdateSuccess);
        } catch (RuntimeException e) {
            main.post(() -> errorListener.onConsentInfoUpdateFailure(e.toString()));
        }
    }
}
