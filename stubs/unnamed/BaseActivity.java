// Stand-in for the compat library's base activity: a plain Activity.
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {
}
