/*
 * Gives the page tests one way to start an activity, press its views by their visible text, read
 * text views, and catch the next started page or the shown dialog. Every action that can post work
 * ends with idle(), so queued main-thread tasks have run before a test asserts. Static methods
 * only; the class is never instantiated.
 */
package com.selrodex.uofgls.study.paths;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.selrodex.uofgls.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the pages as a student does: started with an intent, laid out, pressed by text. */
final class Pages {

    private Pages() {
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views are laid out and can be found by text.
     */
    static <T extends Activity> T start(Class<T> page, Intent intent) {
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the main looper, such as listener callbacks posted by clicks or
     * spinner selections.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the laid-out view (a button or a grid's toggle) whose text is exactly the given text. */
    static void press(Activity page, String text) {
        ArrayList<View> found = new ArrayList<>();
        // This search matches text that contains the given text, ignoring case, so a press of
        // "Next" could also find a longer label.
        page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Keeps only an exact match, and the first one found wins. Every match is cast to
            // TextView, which covers buttons and toggle buttons.
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                idle();
                return;
            }
        }
        // Fails the test when no laid-out view shows exactly this text, rather than passing
        // without a click.
        throw new AssertionError("no view shows " + text);
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The page that the last press started, or null where it stayed. */
    static Intent next(Activity page) {
        // Each call takes the intent off the queue, so a second call with no new start returns
        // null.
        return shadowOf(page).getNextStartedActivity();
    }

    /** The title of the dialog that is showing, which is then dismissed. */
    static String dialogTitle() {
        // Takes the most recent dialog and asserts it is on screen, so a press that showed no
        // dialog fails here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String title = ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
        // Dismissed so later presses act on the page rather than on the dialog.
        dialog.dismiss();
        return title;
    }

    /**
     * Returns a mutable ArrayList, the type putStringArrayListExtra and getStringArrayListExtra
     * work with.
     */
    static ArrayList<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Has a single-choice grid build its second button before its first, as a grid may, then
     * checks the first and the second: each stays checked and unchecks the other.
     */
    static void checkOneThenAnotherBuiltOutOfOrder(GridView grid) {
        // A null convertView makes the adapter build fresh buttons, separate from the grid's
        // laid-out children, and building position 1 first tests that the choice logic does not
        // depend on creation order.
        ToggleButton second = (ToggleButton) grid.getAdapter().getView(1, null, grid);
        ToggleButton first = (ToggleButton) grid.getAdapter().getView(0, null, grid);
        first.performClick();
        assertTrue(first.isChecked());
        second.performClick();
        assertTrue(second.isChecked());
        assertFalse(first.isChecked());
    }
}
