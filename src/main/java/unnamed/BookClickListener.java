/*
 * Turns a button click into opening one screen, chosen by index from a table of classes. The
 * public constructor uses the built-in list of book screens, and subclasses can supply a different
 * table.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renrezo.qowaid.*;

public class BookClickListener implements View.OnClickListener {
    /**
     * Thirty screens: index 0 opens alkitablisibawaih5 and index 29 opens jamiuddurusarabiyyah3,
     * so reordering the entries changes which book each index opens.
     */
    private static final Class<?>[] BOOKS = {
            alkitablisibawaih5.class, syarahsyuzuruzzahab.class, matanbinawalasas.class,
            mughnillabib.class, syarahibnuaqilalaalfiyahibnumalik.class, syarahmilhatulirab.class,
            shorfuarabi.class, tuhfatussaniyah.class, syarahqowaidirab.class, maaninahwi1.class,
            matanajrumiyyahwamilhatulirab.class, maaninahwi2.class, maaninahwi3.class,
            maaninahwi4.class, taqsimmatanajrumiyyah.class, syarahrodi1.class, syarahrodi2.class,
            syarahrodi3.class, syarahrodi4.class, matanajumiyyahjadwalwakhoroitzihniyyah.class,
            mutammimahajrumiyyahfiilmilarabiyyah.class, tathbiqnahwi.class,
            syazalarfififannishorfi.class, mukhtashorfinnahwimusammazuhurnadiyyah.class,
            nahwuwadhih1.class, nahwuwadhih2.class, nahwuwadhih3.class,
            jamiuddurusarabiyyah1.class, jamiuddurusarabiyyah2.class, jamiuddurusarabiyyah3.class};
    private final Activity activity;
    private final Class<?>[] screens;
    private final int index;

    public BookClickListener(Activity activity, int index) {
        this(activity, BOOKS, index);
    }

    /**
     * The table reference is stored as given, and the index is only used when a click happens.
     */
    BookClickListener(Activity activity, Class<?>[] screens, int index) {
        this.activity = activity;
        this.screens = screens;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // An index outside the table throws ArrayIndexOutOfBoundsException at click time, not at
        // construction; index 30 does this with the 30-entry list.
        activity.startActivity(new Intent(activity, screens[index]));
    }
}
