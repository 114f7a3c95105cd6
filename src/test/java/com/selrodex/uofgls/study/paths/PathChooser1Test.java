package com.selrodex.uofgls.study.paths;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.selrodex.uofgls.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathChooser1Test {

    /** Presses the page's button that shows the given text, through its android:onClick. */
    static void press(android.app.Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent choose(String degree) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("com.selrodex.uofgls");
        assertEquals(PathChooser1.class.getName(), launch.getComponent().getClassName());
        PathChooser1 page = Robolectric.buildActivity(PathChooser1.class, launch).setup().get();
        Spinner spinner = page.findViewById(R.id.path_chooser1_spinner);
        assertEquals(20, spinner.getCount());
        assertEquals("Anatomy", spinner.getItemAtPosition(0));
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(degree)) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        press(page, "Next");
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void launcherStartsPathChooser1AndNextOpensTheChosenDegreesLevel1Page() {
        Intent next = choose("Genetics");
        assertEquals(PathChooser2.class.getName(), next.getComponent().getClassName());
        assertEquals("Genetics", next.getStringExtra("SUBJECT"));
        next = choose("Neuroscience with Psychology");
        assertEquals(PathChooser2Psych.class.getName(), next.getComponent().getClassName());
        assertEquals("Neuroscience with Psychology", next.getStringExtra("SUBJECT"));
    }
}
