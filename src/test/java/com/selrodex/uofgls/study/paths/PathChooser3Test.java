/*
 * Checks the Level 2 prerequisites page. It shows the degree's prerequisite courses, one per line,
 * and a sentence naming the degrees that share them, with Immunology having its own wording. Next
 * passes SUBJECT, PSYCHL1 and the prerequisite list as L2COURSES on to PathChooser4. For
 * Neuroscience with Psychology, Psychology (60) is added to the list and the page jumps straight
 * to PathChooser5 with PSYCHL2 and L2CREDITS already filled in. The Web Page button opens the
 * page's link string with a view intent.
 */
package com.selrodex.uofgls.study.paths;

import static com.selrodex.uofgls.study.paths.Pages.list;
import static com.selrodex.uofgls.study.paths.Pages.next;
import static com.selrodex.uofgls.study.paths.Pages.press;
import static com.selrodex.uofgls.study.paths.Pages.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.selrodex.uofgls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathChooser3Test {

    /**
     * Sends only SUBJECT and PSYCHL1, the two extras the Level 1 pages pass on.
     */
    private PathChooser3 start(String degree, int psychL1) {
        return Pages.start(PathChooser3.class,
            new Intent().putExtra("SUBJECT", degree).putExtra("PSYCHL1", psychL1));
    }

    @Test
    public void showsTheGroupsPrerequisitesAndTheDegreesSharingThem() {
        PathChooser3 page = start("Genetics", 1);
        assertEquals("Genetics has the following Level 2 pre-requisite courses:",
            text(page, R.id.path_chooser3_textview2));
        assertEquals("Microbiology (20)\nGenetics (10)\nMolecular Biology (10)",
            text(page, R.id.path_chooser3_textview3));
        assertEquals("Degrees with the same pre-requisites are Microbiology, Parasitology and Virology.",
            text(page, R.id.path_chooser3_textview4));
        press(page, "Next");
        Intent next = next(page);
        assertEquals(PathChooser4.class.getName(), next.getComponent().getClassName());
        assertEquals("Genetics", next.getStringExtra("SUBJECT"));
        assertEquals(1, next.getIntExtra("PSYCHL1", -1));
        // L2COURSES holds the same three lines, in the same order, as the text shown on the page.
        assertEquals(list("Microbiology (20)", "Genetics (10)", "Molecular Biology (10)"),
            next.getStringArrayListExtra("L2COURSES"));
    }

    @Test
    public void webButtonOpensTheLevel2Link() {
        PathChooser3 page = start("Genetics", 0);
        press(page, "Web Page");
        Intent web = next(page);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The expected address is read from the same string resource, so the test checks the
        // intent only, not the address.
        assertEquals(Uri.parse(page.getString(R.string.path_chooser3_link)), web.getData());
    }

    @Test
    public void immunologyHasItsOwnSentence() {
        // Immunology's courses differ from every other group's, and its sentence says no other
        // degree shares them.
        PathChooser3 page = start("Immunology", 0);
        assertEquals("Immunity & Infection (20)\nCell Biology (10)\nMolecular Biology (10)",
            text(page, R.id.path_chooser3_textview3));
        assertEquals("No degrees share the same pre-requisites as Immunology.",
            text(page, R.id.path_chooser3_textview4));
    }

    @Test
    public void neuroscienceWithPsychologyAddsPsychologyAndSkipsTheNonLifeSciencePage() {
        PathChooser3 page = start("Neuroscience with Psychology", 1);
        // Psychology (60) is added to the three prerequisites for this degree only.
        assertEquals("Anatomy & Physiology (20)\nCell Biology (10)\nNeuroscience Foundations (10)\nPsychology (60)",
            text(page, R.id.path_chooser3_textview3));
        assertEquals("Degrees with the same pre-requisites (except for Psychology) are Anatomy and Neuroscience.",
            text(page, R.id.path_chooser3_textview4));
        press(page, "Next");
        Intent next = next(page);
        assertEquals(PathChooser5.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("PSYCHL1", -1));
        assertEquals(1, next.getIntExtra("PSYCHL2", -1));
        // 20 + 10 + 10 + 60 = 100, the credits of the four listed courses.
        assertEquals(100, next.getIntExtra("L2CREDITS", -1));
        assertEquals(4, next.getStringArrayListExtra("L2COURSES").size());
    }
}
