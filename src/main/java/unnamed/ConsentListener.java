/*
 * After consent information updates successfully, this starts MainActivity's ad setup, but only
 * when its ad manager reports that ads may be requested.
 */
package unnamed;

import com.renrezo.qowaid.MainActivity;

public class ConsentListener {
    private final MainActivity activity;

    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onConsentInfoUpdateSuccess() {
        if (activity.adManager.canRequestAds()) {
            activity.initializeAds();
        }
    }
}
