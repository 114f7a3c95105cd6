/*
 * Checks the Level 1 page for Neuroscience with Psychology. Its credit counter starts at 80 before
 * any choice, one 40-credit pick brings it to 120, and Next passes SUBJECT on with PSYCHL1 set to
 * 1. A second test checks that the single-choice grid still holds one choice when its buttons are
 * built out of order.
 */
package com.selrodex.uofgls.study.paths;

import static com.selrodex.uofgls.study.paths.Pages.next;
import static com.selrodex.uofgls.study.paths.Pages.press;
import static com.selrodex.uofgls.study.paths.Pages.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.selrodex.uofgls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathChooser2PsychTest {

    @Test
    public void neuroscienceWithPsychologyStartsAt80AndAlwaysHasLevel1Psychology() {
        PathChooser2Psych page = Pages.start(PathChooser2Psych.class,
            new Intent().putExtra("SUBJECT", "Neuroscience with Psychology"));
        // 80 is already counted when the page opens; 80 + 40 from Science Fundamentals gives the
        // 120 read two lines below.
        assertEquals("80", text(page, R.id.path_chooser2_psych_textview3));
        press(page, "Science Fundamentals (40)");
        assertEquals("120", text(page, R.id.path_chooser2_psych_textview3));
        press(page, "Next");
        Intent next = next(page);
        assertEquals(PathChooser3.class.getName(), next.getComponent().getClassName());
        assertEquals("Neuroscience with Psychology", next.getStringExtra("SUBJECT"));
        assertEquals(1, next.getIntExtra("PSYCHL1", -1));
    }

    @Test
    public void theGridKeepsOneChoiceWhenItBuildsItsButtonsOutOfOrder() {
        PathChooser2Psych page = Pages.start(PathChooser2Psych.class,
            new Intent().putExtra("SUBJECT", "Neuroscience with Psychology"));
        Pages.checkOneThenAnotherBuiltOutOfOrder(page.findViewById(R.id.path_chooser2_psych_gridview1));
        // After one button is checked and then another, the counter shows 120, the same as after
        // the single pick above, so the swap is not counted twice.
        assertEquals("120", text(page, R.id.path_chooser2_psych_textview3));
    }
}
