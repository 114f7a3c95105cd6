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
import com.selrodex.uofgls.adapters.ChoiceGrid1Psych;
import com.selrodex.uofgls.views.ExpandableHeightGridView;

/**
 * Activity class for Choose Path 2 (Neuroscience with Psychology), which will
 * have the user choose the Level 1 modules (x120 credits).
 */
public class PathChooser2Psych extends AppCompatActivity {

    /**
     * The fields are static for the same reason as in PathChooser2. counter belongs to the latest
     * instance, and it is null until onCreate has run once.
     */
    private static TextView counter;
    /**
     * This degree starts at 80, so only 40 more credits are needed to reach 120.
     */
    private static int numCredits = 80;
    private static String chosenSubject = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.path_chooser2_psych);

        // Create toolbar with a "back" arrow.
        Toolbar toolbar =
            (Toolbar) findViewById(R.id.path_chooser2_psych_toolbar);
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

        // Resetting here drops any total left over in the static field from an earlier visit.
        numCredits = 80;

        // Create counter with the current num credits.
        counter = (TextView) findViewById(R.id.path_chooser2_psych_textview3);
        // The "" turns the int into text rather than a string resource id.
        counter.setText(numCredits + "");

        // Create the dynamic vertical gridview with its adapter
        ExpandableHeightGridView gridview1 = (ExpandableHeightGridView)
                                            findViewById(R.id.path_chooser2_psych_gridview1);
        ChoiceGrid1Psych adapter = new ChoiceGrid1Psych(this);
        gridview1.setAdapter(adapter);
        gridview1.setExpanded(true);

        // Force scroll to the top of ScrollView.
        ScrollView scroller = (ScrollView) findViewById(R.id.path_chooser2_psych_scrollview);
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

        // This requires exactly 120. Going over is refused with the same "Not Enough Credits"
        // title.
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

            // Ensure that PsychL1 == 1 because its currently Neuro with Psych.
            bundle.putInt("PSYCHL1", 1);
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
        // This throws a NullPointerException if called before any PathChooser2Psych has created
        // its counter.
        counter.setText(numCredits + "");
    }

    /**
     * Remove a number of credits from the total credit counter without updating the display.
     * @param n The number to be removed as an integer.
     */
    public static void removeCreditsDoNotUpdate(final int n) {
        // The display stays stale until the next call that updates the text. For example, removing
        // 40 from 120 still shows 120 while the value is 80.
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
}
