/*
 * Lets the user pick the rest of their level-2 courses, and moves on only when the credit total is
 * exactly 120. onCreate reads the subject, psychology flags, earlier level-2 course list and
 * starting credit count from the incoming extras, shows the count and fills a grid through
 * ChoiceGrid5. The static addCredits and removeCredits keep numCredits and the on-screen counter
 * in step as picks change. nextPage joins the first three earlier courses with the grid's choices,
 * asks CompatibleDegrees which degrees fit, filters that list by the psychology flags and hands it
 * with the subject to PathChooser6.
 */
package com.selrodex.uofgls.study.paths;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selrodex.uofgls.R;
import com.selrodex.uofgls.adapters.ChoiceGrid5;
import com.selrodex.uofgls.utils.CompatibleDegrees;
import com.selrodex.uofgls.views.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PathChooser5 extends AppCompatActivity {

    /**
     * Static so the static credit methods can change it; it is reset from the L2CREDITS extra each
     * time onCreate runs.
     */
    private static int numCredits = 0;
    private static String chosenSubject = "";
    /**
     * Static so addCredits and removeCredits can refresh it without an activity reference; it is
     * null until onCreate assigns it, so those methods must not run earlier.
     */
    private static TextView counter;
    private ChoiceGrid5 choiceGrid5;
    /**
     * Psychology flags from the previous page; nextPage counts only the value 1 as taken.
     */
    private int psychL1 = 0;
    private int psychL2 = 0;
    private ArrayList<String> chosenL2CoursesList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.path_chooser5);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.path_chooser5_toolbar);
        setSupportActionBar(toolbar);

        //Change the navigation back arrow icon to white
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(R.color.White), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // sets up navigation back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // get data from last activity
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        chosenSubject = extras.getString("SUBJECT");
        psychL1 = extras.getInt("PSYCHL1");
        psychL2 = extras.getInt("PSYCHL2");
        // nextPage reuses only the first three entries of this list and replaces the rest with
        // this page's grid choices.
        chosenL2CoursesList = extras.getStringArrayList("L2COURSES");
        numCredits = extras.getInt("L2CREDITS");
        counter = (TextView) findViewById(R.id.path_chooser5_textview3);
        // Appending to an empty string turns the int into text, so 60 shows as "60"; setText(int)
        // would instead look up a string resource with that id.
        counter.setText(numCredits + "");

        // load dynamic grid view of courses
        ExpandableHeightGridView gridview1 = (ExpandableHeightGridView) findViewById(R.id.path_chooser5_gridview1);
        // nextPage later reads the picked courses back from this adapter through getChoices.
        choiceGrid5 = new ChoiceGrid5(this, chosenSubject);
        gridview1.setAdapter(choiceGrid5);
        gridview1.setExpanded(true);

        final ScrollView scroller = (ScrollView) findViewById(R.id.path_chooser5_scrollview);
        scroller.smoothScrollTo(0,0);
    }

    // Home Button functionality
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public void nextPage(View view) {
        // check how many credits have been selected
        if (numCredits < 120) {
            // Not cancelable, so the user has to tap OK; the empty handler leaves the button's
            // default dismiss as the only effect.
            new AlertDialog.Builder(this)
                    .setTitle("Not Enough Credits")
                    .setMessage("The credit counter needs to equal 120")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // do nothing
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else if (numCredits > 120) {
            new AlertDialog.Builder(this)
                    .setTitle("Too Many Credits")
                    .setMessage("The credit counter needs to equal 120")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // do nothing
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            // keep the first three level 2 courses and add the ones chosen on this page
            ArrayList<String> freshChosenL2CoursesList = new ArrayList<>(chosenL2CoursesList.subList(0,3));
            freshChosenL2CoursesList.addAll(choiceGrid5.getChoices());
            String[] chosenL2Courses = freshChosenL2CoursesList.toArray(new String[freshChosenL2CoursesList.size()]);

            // check which degrees are compatible with these selected courses
            CompatibleDegrees compatibleDegreesObject = new CompatibleDegrees(this, chosenL2Courses);
            String [] compatibleDegrees = compatibleDegreesObject.getCompatibleDegrees();
            // Neuroscience with Psychology is only kept if psychology was taken at both levels 1 and 2
            List<String> newList = new ArrayList<>(Arrays.asList(compatibleDegrees));
            // With psychL1 = 1 and psychL2 = 0 the degree is removed; only 1 and 1 keep it. remove
            // drops just the first matching entry.
            if (newList.contains("Neuroscience with Psychology")) {
                if (psychL1 != 1 || psychL2 != 1) {
                    newList.remove("Neuroscience with Psychology");
                }
            }
            String [] compatDegrees = newList.toArray(new String[newList.size()]);

            // takes us to the page which shows the level 3 course of the chosen degree
            Intent intent = new Intent(view.getContext(), PathChooser6.class);
            Bundle extras = new Bundle();
            // Only the filtered degrees and the subject go forward; the credit count and course
            // lists stay on this page.
            extras.putStringArray("COMPATDEGREES", compatDegrees);
            extras.putString("SUBJECT", chosenSubject);
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    /**
     * The counter shows the new total at once, e.g. 100 plus 20 shows 120. No upper bound is
     * applied here, so a total above 120 is caught only in nextPage.
     */
    public static void addCredits(int credits) {
        numCredits += credits;
        counter.setText(numCredits + "");
    }

    /**
     * Mirror of addCredits; the total is not clamped at zero.
     */
    public static void removeCredits(int credits) {
        numCredits -= credits;
        counter.setText(numCredits + "");
    }
}
