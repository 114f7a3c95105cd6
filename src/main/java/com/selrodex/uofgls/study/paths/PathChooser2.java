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
import com.selrodex.uofgls.adapters.ChoiceGrid1;
import com.selrodex.uofgls.adapters.ChoiceGrid2;
import com.selrodex.uofgls.adapters.ChoiceGrid3;
import com.selrodex.uofgls.views.ExpandableHeightGridView;

/**
 * Activity class for Choose Path 2, which will
 * have the user choose the Level 1 modules (x120 credits).
 */
public class PathChooser2 extends AppCompatActivity {

    /**
     * These fields are static so the static credit methods below can be called without an
     * instance. counter points at the TextView of the most recently created PathChooser2.
     */
    private static TextView counter;
    /**
     * The counter starts at 40, so selections worth 80 more credits reach the 120 that nextPage
     * requires.
     */
    private static int numCredits = 40;
    private static String chosenSubject = "";
    private static int psych1AChosen = 0;
    private static int psych1BChosen = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.path_chooser2);

        // Create toolbar with a "back" arrow.
        Toolbar toolbar = (Toolbar) findViewById(R.id.path_chooser2_toolbar);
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
        chosenSubject = intent.getExtras().getString("SUBJECT");

        // Static values outlive the activity. Without these resets, a return visit would start
        // from the previous total and Psychology flags.
        psych1AChosen = 0;
        psych1BChosen = 0;
        numCredits = 40;

        // Create counter with the current num credits.
        counter = (TextView) findViewById(R.id.path_chooser2_textview4);
        // Appending "" turns the int into text. Passing the int alone would pick the setText
        // overload that takes a string resource id.
        counter.setText(numCredits + "");

        // Create the dynamic vertical gridviews with their respective adapters
        ExpandableHeightGridView gridview1 = (ExpandableHeightGridView)
                                            findViewById(R.id.path_chooser2_gridview1);
        ChoiceGrid1 adapter = new ChoiceGrid1(this);
        gridview1.setAdapter(adapter);
        gridview1.setExpanded(true);

        // Create the dynamic vertical gridviews with their respective adapters
        ExpandableHeightGridView gridview2 = (ExpandableHeightGridView)
                                            findViewById(R.id.path_chooser2_gridview2);
        ChoiceGrid2 adapter2 = new ChoiceGrid2(this);
        gridview2.setAdapter(adapter2);
        gridview2.setExpanded(true);

        // Create the dynamic vertical gridviews with their respective adapters
        ExpandableHeightGridView gridview3 = (ExpandableHeightGridView)
                                            findViewById(R.id.path_chooser2_gridview3);
        ChoiceGrid3 adapter3 = new ChoiceGrid3(this);
        gridview3.setAdapter(adapter3);
        gridview3.setExpanded(true);

        // Force scroll to the top of ScrollView.
        ScrollView scroller = (ScrollView) findViewById(R.id.path_chooser2_scrollview);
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
     * Go to Choose Path 3 page.
     * @param v A reference to the widget.
     */
    public void nextPage(final View v) {

        // This is an exact match, so both under and over 120 are blocked, even though the title
        // only mentions too few.
        if (numCredits != 120) {
            new AlertDialog.Builder(this)
                .setTitle("Not Enough Credits")
                .setMessage("The credit counter needs to equal 120")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // do nothing
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
        } else {

            Intent intent = new Intent(v.getContext(), PathChooser3.class);
            Bundle bundle = new Bundle();
            bundle.putString("SUBJECT", chosenSubject);

            // Pass whether or not Level 1 Psychology (both A and B) was chosen
            // if they did (value of 1).
            if (psych1AChosen == 1 && psych1BChosen == 1) {
                bundle.putInt("PSYCHL1", 1);
            } else {
                bundle.putInt("PSYCHL1", 0);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Increase the credit counter with a given number.
     * @param n The number to add to the credit counter.
     */
    public static void addCredits(final int n) {
        // There is no bounds check. The total can drop below 40 or pass 120, and only nextPage
        // enforces a limit.
        numCredits = numCredits + n;
        // This throws a NullPointerException if no PathChooser2 has run onCreate yet, because
        // counter is still null.
        counter.setText(numCredits + "");
    }

    /**
     * Remove a number of credits from the total credit counter without updating the display.
     * @param n The number to be removed as an integer.
     */
    public static void removeCreditsDoNotUpdate(final int n) {
        // The displayed number goes stale until the next addCredits or removeCreditsUpdate call.
        // For example, from 80, removing 20 here still shows 80 while the value is 60, and a later
        // addCredits(40) shows 100.
        numCredits = numCredits - n;
    }

    /**
     * Reduce the credit counter with a given number.
     * @param n The number to remove from the credit counter.
     */
    public static void removeCreditsUpdate(final int n) {
        numCredits = numCredits - n;
        counter.setText(numCredits + "");
    }

    /**
     * Updates whether or not Psychology A was chosen.
     * @param truefalse An integer with value 0 (false) or 1 (true).
     */
    public static void setPsych1AChosen(final int truefalse) {
        psych1AChosen = truefalse;
    }

    /**
     * Updates whether or not Psychology B was chosen.
     * @param truefalse An integer with value 0 (false) or 1 (true).
     */
    public static void setPsych1BChosen(final int truefalse) {
        psych1BChosen = truefalse;
    }
}
