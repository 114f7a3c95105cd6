/*
 * Shows the level-4 courses for the subject chosen on the previous page and offers a link out or a
 * return to the first path page. onCreate reads SUBJECT from the extras, picks one of five text
 * cases for it and loads the link from a string resource. goToWebPage opens that link, and
 * nextPage jumps back to PathChooser1.
 */
package com.selrodex.uofgls.study.paths;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.selrodex.uofgls.R;

public class PathChooser7 extends AppCompatActivity {

    /**
     * Filled from a string resource in onCreate and empty until then, so goToWebPage relies on
     * onCreate having run.
     */
    private String webURL = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.path_chooser7);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.path_chooser7_toolbar);
        setSupportActionBar(toolbar);

        //Change the navigation back arrow icon to white
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(R.color.White), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // sets up navigation back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webURL = getResources().getString(R.string.path_chooser7_link);

        // get info from previous activity
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The SUBJECT extra must be present, because equals is called on it below and a null value
        // would throw NullPointerException.
        String chosenSubject = extras.getString("SUBJECT");

        TextView dynamicText1 = (TextView) findViewById(R.id.path_chooser7_textview2);
        TextView dynamicText2 = (TextView) findViewById(R.id.path_chooser7_textview3);
        // Degrees with a named second subject get one 120-credit honours block in that subject;
        // Human Biology with Nutrition, for example, shows Nutrition Honours Courses (120).
        if (chosenSubject.equals("Neuroscience with Psychology")) {
            dynamicText1.setText(chosenSubject + " has the following Level 4 courses:");
            dynamicText2.setText("Psychology Honours Courses (120)");
        }
        else if (chosenSubject.equals("Human Biology with Nutrition") || chosenSubject.equals("Physiology & Sports Science with Nutrition")) {
            dynamicText1.setText(chosenSubject + " has the following Level 4 courses:");
            dynamicText2.setText("Nutrition Honours Courses (120)");
        }
        else if (chosenSubject.equals("Molecular & Cellular Biology with Biotechnology")) {
            dynamicText1.setText(chosenSubject + " has the following Level 4 courses:");
            dynamicText2.setText("Biotechnology Honours Courses (120)");
        }
        else if (chosenSubject.equals("Molecular & Cellular Biology with Plant Science")) {
            dynamicText1.setText(chosenSubject + " has the following Level 4 courses:");
            dynamicText2.setText("Plant Science Honours Courses (120)");
        }
        else {
            // Any other subject, including an unknown one, gets the generic list: six 20-credit
            // items, and 6 × 20 = 120 credits.
            dynamicText1.setText(chosenSubject + " has the following Level 4 courses for a total of 120 credits");
            dynamicText2.setText("L4 Option (20)\nL4 Option (20)\nL4 Option (20)\nL4 Option (20)\nAdvanced Studies (20)\nL4 Project (20)");
        }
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
        // takes us back to the first path chooser page
        Intent intent = new Intent(view.getContext(), PathChooser1.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // removes the activities stacked on top of PathChooser1
        // If PathChooser1 is already in the task it comes back to the top with every activity
        // above it finished; otherwise a new one is started.
        startActivity(intent);
    }

    // opens the linked web page in a browser
    public void goToWebPage(View view) {
        // Uri.parse accepts any string; if no installed app can handle this view intent,
        // startActivity throws ActivityNotFoundException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webURL));
        startActivity(browserIntent);
    }
}
