/*
 * Checks the non-life-science Level 2 page. Its counter starts at the prerequisites' 40, toggles
 * add or remove their credits, and Next is refused with "Too Many Credits" above 100. At 100, Next
 * passes SUBJECT, PSYCHL1, PSYCHL2, L2CREDITS and the prerequisite list on to PathChooser5.
 */
package com.selrodex.uofgls.study.paths;

import static com.selrodex.uofgls.study.paths.Pages.dialogTitle;
import static com.selrodex.uofgls.study.paths.Pages.list;
import static com.selrodex.uofgls.study.paths.Pages.next;
import static com.selrodex.uofgls.study.paths.Pages.press;
import static com.selrodex.uofgls.study.paths.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.selrodex.uofgls.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathChooser4Test {

    @Test
    public void nonLifeScienceCoursesAddUpToAtMost100() {
        ArrayList<String> prereqs = list("Microbiology (20)", "Genetics (10)", "Molecular Biology (10)");
        PathChooser4 page = Pages.start(PathChooser4.class, new Intent().putExtra("SUBJECT", "Genetics")
            .putExtra("PSYCHL1", 1).putStringArrayListExtra("L2COURSES", prereqs));
        // 20 + 10 + 10 from the three prerequisites passed in L2COURSES.
        assertEquals("40", text(page, R.id.path_chooser4_textview3));
        press(page, "Mathematics (30)");
        assertEquals("70", text(page, R.id.path_chooser4_textview3));
        press(page, "Psychology (60)");
        // 70 + 60 = 130, over the 100 this page allows.
        assertEquals("130", text(page, R.id.path_chooser4_textview3));
        press(page, "Next");
        assertEquals("Too Many Credits", dialogTitle());
        assertNull(next(page));

        press(page, "Mathematics (30)");
        // Unticking Mathematics removes its 30: 130 − 30 = 100.
        assertEquals("100", text(page, R.id.path_chooser4_textview3));
        press(page, "Next");
        Intent next = next(page);
        assertEquals(PathChooser5.class.getName(), next.getComponent().getClassName());
        assertEquals("Genetics", next.getStringExtra("SUBJECT"));
        assertEquals(1, next.getIntExtra("PSYCHL1", -1));
        // 1 because Psychology (60) is still chosen.
        assertEquals(1, next.getIntExtra("PSYCHL2", -1));
        assertEquals(100, next.getIntExtra("L2CREDITS", -1));
        // The list passed on holds only the prerequisites, not the courses chosen on this page.
        assertEquals(prereqs, next.getStringArrayListExtra("L2COURSES"));
    }
}
