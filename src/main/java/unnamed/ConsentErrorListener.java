/*
 * Logs a failed consent update as a warning under the tag "Consent".
 */
package unnamed;

import android.util.Log;

public class ConsentErrorListener {
    public ConsentErrorListener(int kind) {
    }

    public void onConsentInfoUpdateFailure(String error) {
        Log.w("Consent", error);
    }
}
