/*
 * Checks the Level 1 page for other degrees: three single-choice grids add to a counter that
 * starts at 40. Next goes on to PathChooser3 only at 120 and shows a "Not Enough Credits" dialog
 * below that. PSYCHL1 is 1 only when both Psychology 1A and 1B are chosen. The second test builds
 * each grid's buttons out of order and checks that the total still ends at 120.
 */
package com.selrodex.uofgls.study.paths;

import static com.selrodex.uofgls.study.paths.Pages.dialogTitle;
import static com.selrodex.uofgls.study.paths.Pages.next;
import static com.selrodex.uofgls.study.paths.Pages.press;
import static com.selrodex.uofgls.study.paths.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ToggleButton;

import com.selrodex.uofgls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathChooser2Test {

    @Test
    public void level1CoursesCountTo120AndPassOnWhetherBothPsychologyCoursesWereTaken() {
        PathChooser2 page = Pages.start(PathChooser2.class, new Intent().putExtra("SUBJECT", "Genetics"));
        assertEquals("40", text(page, R.id.path_chooser2_textview4));
        press(page, "Chemistry 1 (40)");
        press(page, "Mathematics 1A (20)");
        press(page, "Mathematics 1B (20)");
        // 40 + 40 (Chemistry 1) + 20 (Mathematics 1A) + 20 (Mathematics 1B) = 120.
        assertEquals("120", text(page, R.id.path_chooser2_textview4));
        press(page, "Next");
        Intent next = next(page);
        assertEquals(PathChooser3.class.getName(), next.getComponent().getClassName());
        assertEquals("Genetics", next.getStringExtra("SUBJECT"));
        // 0 because neither Psychology course was chosen.
        assertEquals(0, next.getIntExtra("PSYCHL1", -1));

        // Another course of the same grid swaps the choice; unticking it lowers the counter.
        press(page, "Psychology 1A (20)");
        // A 20-credit course replaces a 20-credit course, so the total stays 120.
        assertEquals("120", text(page, R.id.path_chooser2_textview4));
        // The toggle with id 1 in the second grid is taken to be the Mathematics 1A button that
        // the Psychology press unchecked.
        ToggleButton maths = page.findViewById(R.id.path_chooser2_gridview2).findViewById(1);
        assertFalse(maths.isChecked());
        press(page, "Psychology 1A (20)");
        // Unticking the only choice in that grid removes its 20 credits: 120 − 20 = 100.
        assertEquals("100", text(page, R.id.path_chooser2_textview4));
        press(page, "Next");
        assertEquals("Not Enough Credits", dialogTitle());
        // At 100 credits Next shows the dialog and starts no page.
        assertNull(next(page));

        press(page, "Psychology 1A (20)");
        press(page, "Psychology 1B (20)");
        assertEquals("120", text(page, R.id.path_chooser2_textview4));
        press(page, "Next");
        // Both Psychology courses bring the total back to 120, and PSYCHL1 becomes 1.
        assertEquals(1, next(page).getIntExtra("PSYCHL1", -1));
    }

    @Test
    public void eachGridKeepsOneChoiceWhenItBuildsItsButtonsOutOfOrder() {
        PathChooser2 page = Pages.start(PathChooser2.class, new Intent().putExtra("SUBJECT", "Genetics"));
        for (int grid : new int[] {R.id.path_chooser2_gridview1, R.id.path_chooser2_gridview2,
                R.id.path_chooser2_gridview3}) {
            Pages.checkOneThenAnotherBuiltOutOfOrder(page.findViewById(grid));
        }
        // After each grid checks one button and then another, the counter ends at 120.
        assertEquals("120", text(page, R.id.path_chooser2_textview4));
    }
}
