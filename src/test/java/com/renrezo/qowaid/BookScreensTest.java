/*
 * Robolectric tests for the book list and the PDF reader screens. Each list button must open its
 * own book, and reader screens must reopen at the saved page while keeping each book's page
 * separate.
 */
package com.renrezo.qowaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.github.barteksc.pdfviewer.PDFView;

@RunWith(RobolectricTestRunner.class)
public class BookScreensTest {
    private static ActivityController<? extends Activity> open(Class<? extends Activity> book) {
        // setup() takes the activity through create, start and resume, so by the time it returns,
        // onCreate has already restored the saved page.
        return Robolectric.buildActivity(book).setup();
    }

    private static PDFView view(ActivityController<? extends Activity> c) {
        Activity a = c.get();
        // Relies on each reader giving its PDFView an id named after its class; for example,
        // nahwuwadhih2 is found through R.id.nahwuwadhih2.
        return a.findViewById(a.getResources().getIdentifier(a.getClass().getSimpleName(), "id", a.getPackageName()));
    }

    private static void swipe(View v, float dy) {
        // Presses at y 400 and releases at 400 + dy 50 ms later. A negative dy drags upward, which
        // these tests use to move forward.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
    }

    @Test
    public void listLoadsItsAdAndEveryButtonOpensItsOwnBook() {
        MainActivity2 list = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Runs the work queued on the main thread during setup, so that the callback expected to
        // fill adHolder has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(list.adHolder);
        // The buttons sit in the first child of the first child of the content root, so changing
        // the layout's nesting breaks this lookup.
        ViewGroup column = (ViewGroup) ((ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(0);
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < column.getChildCount(); i++) {
            View button = column.getChildAt(i);
            String id = list.getResources().getResourceEntryName(button.getId());
            assertFalse(id, ((Button) button).getText().toString().isEmpty());
            button.performClick();
            String screen = shadowOf(list).getNextStartedActivity().getComponent().getClassName();
            // Each button's id name must equal the simple name of its target class. tathbiqirabi
            // is the one exception and maps to syarahibnuaqilalaalfiyahibnumalik.
            assertEquals(id, "com.renrezo.qowaid."
                    + (id.equals("tathbiqirabi") ? "syarahibnuaqilalaalfiyahibnumalik" : id), screen);
            opened.add(screen);
        }
        // Counting distinct classes catches two buttons that open the same book.
        assertEquals(34, opened.size());
    }

    @Test
    public void readerReopensAtTheLastPageRead() {
        ActivityController<? extends Activity> c = open(syarahrodi1.class);
        PDFView view = view(c);
        assertEquals(0, view.getCurrentPage());
        swipe(view, -300);
        swipe(view, -300);
        swipe(view, -300);
        swipe(view, 300);
        assertEquals(1, view.getCurrentPage());
        // Pausing and stopping stores the page, so the next open of the same class must restore
        // page 1.
        c.pause().stop().destroy();
        c = open(syarahrodi1.class);
        view = view(c);
        assertEquals(1, view.getCurrentPage());
        swipe(view, 300);
        swipe(view, 300);
        assertEquals(0, view.getCurrentPage());
        c.pause().stop().destroy();

        // Writing 9 straight into the preference file tests only the restore path, and the view is
        // expected to settle on page 2.
        RuntimeEnvironment.getApplication().getSharedPreferences("matanbinawalasas.pdf", 0)
                .edit().putInt("savedPage", 9).apply();
        assertEquals(2, view(open(matanbinawalasas.class)).getCurrentPage());
    }

    @Test
    public void booksKeepTheirPagesApart() {
        ActivityController<? extends Activity> c = open(nahwuwadhih3.class);
        swipe(view(c), -300);
        // This stops without destroying the activity, which still saves the page because onPause
        // and onStop both store it.
        c.pause().stop();
        c = open(nahwuwadhih2.class);
        assertEquals(0, view(c).getCurrentPage());
        swipe(view(c), -300);
        swipe(view(c), -300);
        c.pause().stop();
        // Different pages for the two books show that each keeps its own preference file.
        assertEquals(1, view(open(nahwuwadhih3.class)).getCurrentPage());
        assertEquals(2, view(open(nahwuwadhih2.class)).getCurrentPage());
    }
}
