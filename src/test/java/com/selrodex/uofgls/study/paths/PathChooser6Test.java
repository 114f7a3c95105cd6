/*
 * Checks the Level 3 page. Its spinner lists the COMPATDEGREES array and opens on the SUBJECT
 * degree, and the text below shows the selected degree's Level 3 course. Next passes the selected
 * degree on as SUBJECT to PathChooser7.
 */
package com.selrodex.uofgls.study.paths;

import static com.selrodex.uofgls.study.paths.Pages.next;
import static com.selrodex.uofgls.study.paths.Pages.press;
import static com.selrodex.uofgls.study.paths.Pages.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import com.selrodex.uofgls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathChooser6Test {

    @Test
    public void showsTheSelectedCompatibleDegreesLevel3Course() {
        String[] compatible = {"Genetics", "Microbiology", "Marine & Freshwater Biology", "Zoology"};
        PathChooser6 page = Pages.start(PathChooser6.class,
            new Intent().putExtra("COMPATDEGREES", compatible).putExtra("SUBJECT", "Microbiology"));
        Spinner spinner = page.findViewById(R.id.path_chooser6_spinner);
        assertEquals(4, spinner.getCount());
        // Position 1 is Microbiology, the SUBJECT sent in, rather than the first entry.
        assertEquals(1, spinner.getSelectedItemPosition());
        assertEquals("Microbiology (120)", text(page, R.id.path_chooser6_textview3));
        spinner.setSelection(2);
        // Lets the selection callback update the course text before it is read.
        Pages.idle();
        assertEquals("Marine & Freshwater Biology (120)", text(page, R.id.path_chooser6_textview3));
        press(page, "Next");
        Intent next = next(page);
        assertEquals(PathChooser7.class.getName(), next.getComponent().getClassName());
        // SUBJECT now names the selected degree, not the one that came in.
        assertEquals("Marine & Freshwater Biology", next.getStringExtra("SUBJECT"));
    }
}
