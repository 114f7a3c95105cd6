/*
 * Checks the page of remaining Level 2 courses. Its counter starts from the L2CREDITS extra,
 * toggles add or remove credits, and Next moves on only at exactly 120, showing "Not Enough
 * Credits" or "Too Many Credits" otherwise. The next page is PathChooser6, with SUBJECT and the
 * degrees whose prerequisites were all chosen as COMPATDEGREES. The second test shows that the
 * Neuroscience with Psychology group joins that array only when both PSYCHL1 and PSYCHL2 are 1.
 */
package com.selrodex.uofgls.study.paths;

import static com.selrodex.uofgls.study.paths.Pages.dialogTitle;
import static com.selrodex.uofgls.study.paths.Pages.list;
import static com.selrodex.uofgls.study.paths.Pages.next;
import static com.selrodex.uofgls.study.paths.Pages.press;
import static com.selrodex.uofgls.study.paths.Pages.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ToggleButton;

import com.selrodex.uofgls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathChooser5Test {

    /**
     * Sends every extra the page reads. The credits are given separately, so they need not match
     * the prerequisites passed in.
     */
    private PathChooser5 start(String degree, int psychL1, int psychL2, int credits, String... prereqs) {
        return Pages.start(PathChooser5.class, new Intent().putExtra("SUBJECT", degree)
            .putExtra("PSYCHL1", psychL1).putExtra("PSYCHL2", psychL2)
            .putStringArrayListExtra("L2COURSES", list(prereqs)).putExtra("L2CREDITS", credits));
    }

    @Test
    public void remainingCoursesMustMake120AndGiveTheCompatibleDegrees() {
        PathChooser5 page = start("Genetics", 0, 0, 70,
            "Microbiology (20)", "Genetics (10)", "Molecular Biology (10)");
        GridView grid = page.findViewById(R.id.path_chooser5_gridview1);
        // All nine remaining courses are laid-out children, the nine left after the three
        // prerequisites are removed.
        assertEquals(9, grid.getChildCount());
        assertEquals("Anatomy & Physiology (20)", ((ToggleButton) grid.getChildAt(0)).getText().toString());
        assertEquals("Plant Science (10)", ((ToggleButton) grid.getChildAt(8)).getText().toString());
        // The counter shows the L2CREDITS value of 70, not the prerequisites' 40.
        assertEquals("70", text(page, R.id.path_chooser5_textview3));
        press(page, "Ecology (20)");
        press(page, "Animal Biology (10)");
        // 70 + 20 (Ecology) + 10 (Animal Biology) = 100.
        assertEquals("100", text(page, R.id.path_chooser5_textview3));
        press(page, "Next");
        assertEquals("Not Enough Credits", dialogTitle());
        press(page, "Anatomy & Physiology (20)");
        press(page, "Cell Biology (10)");
        // 100 + 20 + 10 = 130.
        assertEquals("130", text(page, R.id.path_chooser5_textview3));
        press(page, "Next");
        assertEquals("Too Many Credits", dialogTitle());
        // Neither refused press started a page.
        assertNull(next(page));

        press(page, "Cell Biology (10)");
        // 130 − 10 (Cell Biology) = 120, so Next proceeds.
        press(page, "Next");
        Intent next = next(page);
        assertEquals(PathChooser6.class.getName(), next.getComponent().getClassName());
        assertEquals("Genetics", next.getStringExtra("SUBJECT"));
        // The Genetics group comes first, then Marine & Freshwater Biology and Zoology, whose
        // prerequisites are among the chosen courses.
        assertArrayEquals(new String[] {"Genetics", "Microbiology", "Parasitology", "Virology",
            "Marine & Freshwater Biology", "Zoology"}, next.getStringArrayExtra("COMPATDEGREES"));
    }

    @Test
    public void neuroscienceWithPsychologyIsCompatibleOnlyWithPsychologyAtBothLevels() {
        String[] prereqs = {"Anatomy & Physiology (20)", "Cell Biology (10)", "Neuroscience Foundations (10)"};
        String[] group1 = {"Anatomy", "Neuroscience", "Neuroscience with Psychology"};
        PathChooser5 page = start("Neuroscience with Psychology", 1, 1, 100, prereqs[0], prereqs[1], prereqs[2],
            "Psychology (60)");
        press(page, "Biochemistry (20)");
        // 100 + 20 (Biochemistry) = 120.
        press(page, "Next");
        assertArrayEquals(group1, next(page).getStringArrayExtra("COMPATDEGREES"));

        page = start("Anatomy", 1, 0, 100, prereqs);
        press(page, "Biochemistry (20)");
        press(page, "Next");
        // With PSYCHL2 0, the same courses leave Neuroscience with Psychology out of the group.
        assertArrayEquals(new String[] {"Anatomy", "Neuroscience"}, next(page).getStringArrayExtra("COMPATDEGREES"));
    }
}
