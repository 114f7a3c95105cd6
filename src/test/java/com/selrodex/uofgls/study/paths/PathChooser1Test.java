/*
 * Starts the app from its launcher intent and checks that this gives PathChooser1, a spinner of
 * degrees. A degree is chosen by its text and Next is pressed, and the test reads which Level 1
 * page was started and the SUBJECT it carries.
 */
package com.selrodex.uofgls.study.paths;

import static com.selrodex.uofgls.study.paths.Pages.next;
import static com.selrodex.uofgls.study.paths.Pages.press;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import com.selrodex.uofgls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathChooser1Test {

    /**
     * Each call starts a new PathChooser1, so the two calls in the test do not share state. If no
     * item matches the given degree, the selection stays at position 0, Anatomy.
     */
    private Intent choose(String degree) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("com.selrodex.uofgls");
        assertEquals(PathChooser1.class.getName(), launch.getComponent().getClassName());
        PathChooser1 page = Pages.start(PathChooser1.class, launch);
        Spinner spinner = page.findViewById(R.id.path_chooser1_spinner);
        assertEquals(20, spinner.getCount());
        assertEquals("Anatomy", spinner.getItemAtPosition(0));
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(degree)) {
                spinner.setSelection(i);
            }
        }
        // Lets the spinner's selection callback run before Next is pressed, so Next reads the new
        // choice.
        Pages.idle();
        press(page, "Next");
        return next(page);
    }

    @Test
    public void launcherStartsPathChooser1AndNextOpensTheChosenDegreesLevel1Page() {
        // Genetics leads to PathChooser2 and Neuroscience with Psychology to PathChooser2Psych,
        // and each passes the chosen name on unchanged as SUBJECT.
        Intent next = choose("Genetics");
        assertEquals(PathChooser2.class.getName(), next.getComponent().getClassName());
        assertEquals("Genetics", next.getStringExtra("SUBJECT"));
        next = choose("Neuroscience with Psychology");
        assertEquals(PathChooser2Psych.class.getName(), next.getComponent().getClassName());
        assertEquals("Neuroscience with Psychology", next.getStringExtra("SUBJECT"));
    }
}
