/*
 * Checks the Level 4 page. Its heading and course list depend on the degree: one line for Human
 * Biology with Nutrition, and a heading with a total plus six course lines for Zoology. Next
 * returns to PathChooser1 with the clear-top flag, and the Web Page button opens the page's link
 * string with a view intent.
 */
package com.selrodex.uofgls.study.paths;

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
public class PathChooser7Test {

    private PathChooser7 start(String degree) {
        return Pages.start(PathChooser7.class, new Intent().putExtra("SUBJECT", degree));
    }

    @Test
    public void showsTheLevel4CoursesAndNextReturnsToTheStart() {
        PathChooser7 page = start("Human Biology with Nutrition");
        assertEquals("Human Biology with Nutrition has the following Level 4 courses:",
            text(page, R.id.path_chooser7_textview2));
        assertEquals("Nutrition Honours Courses (120)", text(page, R.id.path_chooser7_textview3));

        page = start("Zoology");
        assertEquals("Zoology has the following Level 4 courses for a total of 120 credits",
            text(page, R.id.path_chooser7_textview2));
        // Courses are shown one per line, so splitting on newlines counts them.
        assertEquals(6, text(page, R.id.path_chooser7_textview3).split("\n").length);
        press(page, "Next");
        Intent next = next(page);
        assertEquals(PathChooser1.class.getName(), next.getComponent().getClassName());
        // Masking with the flag checks that bit alone, whatever other flags the intent sets.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void webButtonOpensTheLevel4Link() {
        PathChooser7 page = start("Zoology");
        press(page, "Web Page");
        Intent web = next(page);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse(page.getString(R.string.path_chooser7_link)), web.getData());
    }
}
