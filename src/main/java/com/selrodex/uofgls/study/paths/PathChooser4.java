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
import com.selrodex.uofgls.adapters.ChoiceGrid4;
import com.selrodex.uofgls.views.ExpandableHeightGridView;

import java.util.ArrayList;

/**
 * Activity class for Choose Path 4, which will
 * have the user choose the Level 2 modules (up to 100 credits).
 */
public class PathChooser4 extends AppCompatActivity {

    /**
     * These are static so the static methods can be called without an instance. counter is the
     * latest instance's TextView and is null until onCreate has run.
     */
    private static TextView counter;
    private static int numCredits = 40;
    private static String chosenSubject = "";
    private static int psych2Chosen = 0;
    private int psychL1 = 0;
    /**
     * This is replaced in onCreate by the list from the extras. If "L2COURSES" is absent, it
     * becomes null and null is passed on.
     */
    private ArrayList<String> chosenL2CoursesList = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.path_chooser4);

        // Create toolbar with a "back" arrow.
        Toolbar toolbar = (Toolbar) findViewById(R.id.path_chooser4_toolbar);
        setSupportActionBar(toolbar);
        Drawable upArrow = ContextCompat.getDrawable(this,
            R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(R.color.White),
            PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Get value holding the course subject chosen by the user.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        chosenSubject = extras.getString("SUBJECT");
        psychL1 = extras.getInt("PSYCHL1");
        chosenL2CoursesList = extras.getStringArrayList("L2COURSES");

        // The reset discards flags and totals the static fields kept from an earlier visit.
        psych2Chosen = 0;
        // The Level 2 counter starts at 40. With the 100 cap checked in nextPage, at most 60 more
        // can be added.
        numCredits = 40;

        // Create counter with the current num credits.
        counter = (TextView) findViewById(R.id.path_chooser4_textview3);
        // The "" turns the int into text rather than a string resource id.
        counter.setText(numCredits + "");

        // Create the dynamic vertical gridview with its adapter
        ExpandableHeightGridView gridview1 = (ExpandableHeightGridView)
                                            findViewById(R.id.path_chooser4_gridview1);
        ChoiceGrid4 adapter = new ChoiceGrid4(this);
        gridview1.setAdapter(adapter);
        gridview1.setExpanded(true);

        // Force scroll to the top of ScrollView.
        ScrollView scroller = (ScrollView) findViewById(R.id.path_chooser4_scrollview);
        scroller.smoothScrollTo(0, 0);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean completed;
        switch (item.getItemId()) {

            // Respond to a click on the Up/Back button.
            case android.R.id.home:
                onBackPressed();
                completed = true;
                break;

            default:
                completed = super.onOptionsItemSelected(item);
                break;
        }
        return completed;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Go to Choose Path 5 page.
     * @param v A reference to the widget.
     */
    public void nextPage(final View v) {

        // There is only an upper limit. Any total of 100 or less proceeds, including the starting
        // 40 or a value below it.
        if (numCredits > 100) {
            new AlertDialog.Builder(this)
                .setTitle("Too Many Credits")
                .setMessage("The credit counter can be no higher than 100")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // do nothing
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
        } else {
            Intent intent = new Intent(v.getContext(), PathChooser5.class);
            Bundle bundle = new Bundle();
            bundle.putString("SUBJECT", chosenSubject);
            bundle.putInt("PSYCHL1", psychL1);

            // Only exactly 1 counts as chosen. Any other value sends 0.
            if (psych2Chosen == 1) {
                bundle.putInt("PSYCHL2", 1);
            } else {
                bundle.putInt("PSYCHL2", 0);
            }

            // Pass a list with the user's chosen Level2 courses.
            bundle.putStringArrayList("L2COURSES", chosenL2CoursesList);

            // Pass how many level 2 credits were chosen by the user.
            bundle.putInt("L2CREDITS", numCredits);

            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Increase the credit counter with a given number.
     * @param n The number to add to the credit counter.
     */
    public static void addCredits(final int n) {
        numCredits = numCredits + n;
        // This throws a NullPointerException if called before any PathChooser4 has created its
        // counter.
        counter.setText(numCredits + "");
    }

    /**
     * Reduce the credit counter with a given number.
     * @param n The number to remove from the credit counter.
     */
    public static void removeCredits(final int n) {
        // There is no lower bound, so repeated removals can drive the total negative, and nextPage
        // will still accept it.
        numCredits = numCredits - n;
        counter.setText(numCredits + "");
    }

    /**
     * Updates whether or not Level 2 Psychology was chosen.
     * @param truefalse An integer with value 0 (false) or 1 (true).
     */
    public static void setPsych2Chosen(final int truefalse) {
        psych2Chosen = truefalse;
    }
}
