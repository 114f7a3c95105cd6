/*
 * Shows the degrees judged compatible on the previous page in a spinner, together with the level-3
 * course block for whichever degree is selected. onCreate reads the COMPATDEGREES array and
 * SUBJECT from the extras, labels the level-3 course, fills the spinner and preselects the
 * incoming subject. Choosing a spinner item overwrites the static chosenSubject and relabels
 * through setL3CourseName. As a result nextPage passes the current spinner selection, not
 * necessarily the subject that arrived, to PathChooser7.
 */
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
import android.widget.TextView;

import com.selrodex.uofgls.R;

public class PathChooser6 extends AppCompatActivity {

    /**
     * Written by onCreate and by the spinner listener, read by setL3CourseName and nextPage;
     * whichever wrote last decides what is shown and sent.
     */
    private static String chosenSubject = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.path_chooser6);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.path_chooser6_toolbar);
        setSupportActionBar(toolbar);

        //Change the navigation back arrow icon to white
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(R.color.White), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // sets up navigation back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // read info from previous activity
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // This array comes from PathChooser5 after its psychology filtering, so it fills the
        // spinner as received.
        String[] compatibleDegrees = extras.getStringArray("COMPATDEGREES");
        chosenSubject = extras.getString("SUBJECT");
        // Runs before the spinner is set up, so the label first reflects the subject passed in
        // rather than a spinner item.
        setL3CourseName();

        // set up spinner of compatible degrees
        Spinner spinner = (Spinner) findViewById(R.id.path_chooser6_spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.multiline_spinner_item, compatibleDegrees);
        // The same layout is used for the closed spinner and for its drop-down rows.
        adapter.setDropDownViewResource(R.layout.multiline_spinner_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new SpinnerActivity());
        // If the incoming subject is not among the compatible degrees, getIndex returns 0 and the
        // first degree is selected.
        spinner.setSelection(getIndex(spinner,chosenSubject));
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

    /**
     * Sends only the subject as it stands now; after picking Neuroscience with Psychology in the
     * spinner, that name rather than the original subject goes to PathChooser7.
     */
    public void nextPage(View view) {
        // takes us to the page which shows the level 4 courses of the chosen degree
        Intent intent = new Intent(view.getContext(), PathChooser7.class);
        Bundle extras = new Bundle();
        extras.putString("SUBJECT", chosenSubject);
        intent.putExtras(extras);
        startActivity(intent);
    }

    // finds the spinner index of the given item, 0 if it is not there
    private int getIndex(Spinner spinner, String myString){
        // Starting at 0 makes a missing item fall back to the first position.
        int index = 0;
        for (int i=0;i<spinner.getCount();i++) {
            // There is no break, so with duplicates the last match wins: items A, B, A searched
            // for A give 2.
            if (spinner.getItemAtPosition(i).equals(myString)) {
                index = i;
            }
        }
        return index;
    }

    // this dynamically sets the name of the course field
    private void setL3CourseName() {

        TextView dynamicText = (TextView) findViewById(R.id.path_chooser6_textview3);
        // Stays empty when the subject matches none of the names below, leaving the label blank.
        String l3CourseName = "";
        if (chosenSubject.equals("Anatomy")) {
            l3CourseName = "Anatomy (120)";
        }
        else if (chosenSubject.equals("Biochemistry")) {
            l3CourseName = "Biochemistry (120)";
        }
        else if (chosenSubject.equals("Genetics")) {
            l3CourseName = "Genetics (120)";
        }
        else if (chosenSubject.equals("Human Biology") || chosenSubject.equals("Human Biology with Nutrition")) {
            // Variant degrees share their base degree's level-3 block, so Human Biology with
            // Nutrition also shows Human Biology (120).
            l3CourseName = "Human Biology (120)";
        }
        else if (chosenSubject.equals("Immunology")) {
            l3CourseName = "Immunology (120)";
        }
        else if (chosenSubject.equals("Marine & Freshwater Biology")) {
            l3CourseName = "Marine & Freshwater Biology (120)";
        }
        else if (chosenSubject.equals("Microbiology")) {
            l3CourseName = "Microbiology (120)";
        }
        else if (chosenSubject.equals("Molecular & Cellular Biology") || chosenSubject.equals("Molecular & Cellular Biology with Biotechnology") || chosenSubject.equals("Molecular & Cellular Biology with Plant Science")) {
            l3CourseName = "Molecular & Cellular Biology (120)";
        }
        else if (chosenSubject.equals("Neuroscience") || chosenSubject.equals("Neuroscience with Psychology")) {
            l3CourseName = "Neuroscience (120)";
        }
        else if (chosenSubject.equals("Parasitology")) {
            l3CourseName = "Parasitology (120)";
        }
        else if (chosenSubject.equals("Pharmacology")) {
            l3CourseName = "Pharmacology (120)";
        }
        else if (chosenSubject.equals("Physiology")) {
            l3CourseName = "Physiology (120)";
        }
        else if (chosenSubject.equals("Physiology & Sports Science") || chosenSubject.equals("Physiology & Sports Science with Nutrition")) {
            l3CourseName = "Physiology & Sports Science (120)";
        }
        else if (chosenSubject.equals("Virology")) {
            l3CourseName = "Virology (120)";
        }
        else if (chosenSubject.equals("Zoology")) {
            l3CourseName = "Zoology (120)";
        }
        // Each matched branch names a single 120-credit block, so the label shows one course
        // covering the full level.
        dynamicText.setText(l3CourseName);
    }

    // used to read the chosen subject from the spinner and update text fields accordingly
    public class SpinnerActivity extends Activity implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Overwrites the shared subject so nextPage forwards the degree now showing, then
            // relabels the level-3 course to match.
            chosenSubject = (String) parent.getItemAtPosition(pos);
            setL3CourseName();
        }

        /**
         * Nothing to do; chosenSubject keeps its last value.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
