/*
 * Starts each of the eight pages, checks that its options menu inflates into its toolbar, and
 * clicks the toolbar's up arrow, which must finish the page. One intent carries every extra that
 * any of the pages reads, so each page can be started with it.
 */
package com.selrodex.uofgls.study.paths;

import static com.selrodex.uofgls.study.paths.Pages.list;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.selrodex.uofgls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolbarTest {

    /** Each page with the extras its previous page sends, and its toolbar. */
    private void upArrowGoesBack(Class<? extends Activity> pageClass, int toolbarId) {
        // The values only need to be consistent enough for each page's setup: Zoology, its three
        // prerequisites worth 40, and Zoology as the only compatible degree.
        Intent intent = new Intent().putExtra("SUBJECT", "Zoology").putExtra("PSYCHL1", 0)
            .putExtra("PSYCHL2", 0).putExtra("L2CREDITS", 40)
            .putStringArrayListExtra("L2COURSES", list("Ecology (20)", "Animal Biology (10)", "Genetics (10)"))
            .putExtra("COMPATDEGREES", new String[] {"Zoology"});
        Activity page = Pages.start(pageClass, intent);
        Toolbar toolbar = page.findViewById(toolbarId);
        // onCreateOptionsMenu must return true, or the test fails for this page.
        assertTrue(page.onCreateOptionsMenu(toolbar.getMenu()));
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The navigation button is the toolbar's ImageButton child, so every such child is
            // clicked.
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        // The class name is the failure message, which shows which page did not finish.
        assertTrue(pageClass.getSimpleName(), page.isFinishing());
    }

    @Test
    public void everyPagesUpArrowGoesBackAndItsMenuInflates() {
        upArrowGoesBack(PathChooser1.class, R.id.path_chooser1_toolbar);
        upArrowGoesBack(PathChooser2.class, R.id.path_chooser2_toolbar);
        upArrowGoesBack(PathChooser2Psych.class, R.id.path_chooser2_psych_toolbar);
        upArrowGoesBack(PathChooser3.class, R.id.path_chooser3_toolbar);
        upArrowGoesBack(PathChooser4.class, R.id.path_chooser4_toolbar);
        upArrowGoesBack(PathChooser5.class, R.id.path_chooser5_toolbar);
        upArrowGoesBack(PathChooser6.class, R.id.path_chooser6_toolbar);
        upArrowGoesBack(PathChooser7.class, R.id.path_chooser7_toolbar);
    }
}
