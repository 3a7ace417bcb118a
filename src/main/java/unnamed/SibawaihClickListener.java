/*
 * Reuses BookClickListener's click handling with a four-volume table, so indexes 0 to 3 open
 * alkitablisibawaih1 to alkitablisibawaih4, and any other index throws on click.
 */
package unnamed;

import android.app.Activity;

import com.renrezo.qowaid.alkitablisibawaih1;
import com.renrezo.qowaid.alkitablisibawaih2;
import com.renrezo.qowaid.alkitablisibawaih3;
import com.renrezo.qowaid.alkitablisibawaih4;

public class SibawaihClickListener extends BookClickListener {
    private static final Class<?>[] VOLUMES = {
            alkitablisibawaih1.class, alkitablisibawaih2.class,
            alkitablisibawaih3.class, alkitablisibawaih4.class};

    public SibawaihClickListener(Activity activity, int index) {
        super(activity, VOLUMES, index);
    }
}
