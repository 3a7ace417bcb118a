/*
 * Launches one of three destinations from the main screen's buttons, chosen by the index given at
 * construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renrezo.qowaid.MainActivity2;
import com.renrezo.qowaid.privacypolicy;

public class MainClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int index;

    public MainClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Index 0 opens MainActivity2 and index 1 opens privacypolicy. Any other value, including
        // a negative one, opens the store listing through an ACTION_VIEW intent.
        activity.startActivity(index == 0 ? new Intent(activity, MainActivity2.class)
                : index == 1 ? new Intent(activity, privacypolicy.class)
                : new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.qowaidpro")));
    }
}
