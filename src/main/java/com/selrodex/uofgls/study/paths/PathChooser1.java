package com.selrodex.uofgls.study.paths;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.selrodex.uofgls.R;

/**
 * Activity class for Choose Path 1, which will
 * have the user choose their degree first.
 */
public class PathChooser1 extends AppCompatActivity {

    /**
     * A static variable to hold the user's degree choice across
     * activities (not destroyed after finishing an activity).
     */
    private static String chosenSubject = "Anatomy";

    /**
     * Every visit resets the choice to "Anatomy". The spinner's listener then overwrites it with
     * whatever item is selected.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.path_chooser1);

        // Create toolbar with a "back" arrow.
        Toolbar toolbar = (Toolbar) findViewById(R.id.path_chooser1_toolbar);
        setSupportActionBar(toolbar);
        Drawable upArrow = ContextCompat.getDrawable(this,
            R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(R.color.White),
            PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        // Enabling the home button is what lets the arrow click reach onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Create the dynamic spinner with ArrayAdapter, set the item-selected listener
        // (which updates chosenSubject on change), and default variable to "Anatomy".
        Spinner spinner = (Spinner) findViewById(R.id.path_chooser1_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.degree_choices, R.layout.multiline_spinner_item);
        adapter.setDropDownViewResource(R.layout.multiline_spinner_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new SpinnerActivity());
        // chosenSubject is static, so it keeps the last visit's value unless reset here. Without
        // this line, a return visit could start with a degree the spinner no longer shows.
        chosenSubject = "Anatomy";

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean completed;
        switch (item.getItemId()) {

            // Respond to a click on the Up/Back button.
            case android.R.id.home:
                // Up behaves like Back, so the previous activity is resumed from the back stack
                // rather than started again.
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
     * Go to Choose Path 2 page.
     * @param v A reference to the widget.
     */
    public void nextPage(final View v) {

        // This is an exact, case-sensitive match. The text must equal the degree_choices entry
        // word for word, or this degree falls through to PathChooser2.
        if (chosenSubject.equals("Neuroscience with Psychology")) {
            Intent intent = new Intent(v.getContext(), PathChooser2Psych.class);
            Bundle bundle = new Bundle();
            // Both next pages read "SUBJECT" with getString. If it is missing, PathChooser3 later
            // calls equals on null and fails.
            bundle.putString("SUBJECT", chosenSubject);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(v.getContext(), PathChooser2.class);
            Bundle bundle = new Bundle();
            bundle.putString("SUBJECT", chosenSubject);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * On the dynamic spinner, on a change of item selected, update chosenSubject with result.
     */
    public class SpinnerActivity extends Activity implements
                                                AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(final AdapterView<?> parent,
                                   final View view, final int pos, final long id) {

            // The cast assumes the adapter built from degree_choices yields String items.
            chosenSubject = (String) parent.getItemAtPosition(pos);
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {
        }
    }
}
