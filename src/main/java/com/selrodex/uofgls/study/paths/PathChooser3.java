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
import com.selrodex.uofgls.utils.Prereqs;
import com.selrodex.uofgls.utils.SharedPrereqs;

import java.util.ArrayList;

/**
 * Activity class for Choose Path 3, which will
 * show the Level 2 pre-requisite courses for the chosen degree.
 */
public class PathChooser3 extends AppCompatActivity {

    /**
     * Unlike the chooser pages, these are instance fields, rebuilt from the intent on every
     * create.
     */
    private int psychL1 = 0;
    private String chosenSubject = "";
    private final ArrayList<String> chosenL2CoursesList = new ArrayList<>();
    private String webURL = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.path_chooser3);

        // Create toolbar with a "back" arrow.
        Toolbar toolbar = (Toolbar) findViewById(R.id.path_chooser3_toolbar);
        setSupportActionBar(toolbar);
        Drawable upArrow = ContextCompat.getDrawable(this,
            R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(R.color.White),
            PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The link is read once here and used later by goToWebPage.
        webURL = getResources().getString(R.string.path_chooser3_link);

        // Get value holding the course subject chosen by the user.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The extras must hold "SUBJECT". A null subject fails at the equals checks below. getInt
        // gives 0 when "PSYCHL1" is absent.
        chosenSubject = extras.getString("SUBJECT");
        psychL1 = extras.getInt("PSYCHL1");

        // Add the L2 pre-requisite courses of the chosen subject to a list.
        Prereqs prereqsObject = new Prereqs(this, chosenSubject);
        String[] prereqs = prereqsObject.getPrereqs();
        // This expects at least three entries from getPrereqs. Fewer throw
        // ArrayIndexOutOfBoundsException, and entries beyond the third are ignored.
        chosenL2CoursesList.add(prereqs[0]);
        chosenL2CoursesList.add(prereqs[1]);
        chosenL2CoursesList.add(prereqs[2]);

        // Build a sentence listing the degrees that have the same
        // L2 pre-requisites as the chosen subject.
        SharedPrereqs sharedPrereqsObject = new SharedPrereqs(this, chosenSubject);
        String[] sharedPrereqs = sharedPrereqsObject.getSharedPrereqs();
        String print = "";
        // The loop builds a sentence from the names. ["A","B","C"] gives "A, B and C.", ["A","B"]
        // gives "A and B.", ["A"] gives "A.", and an empty array gives "".
        for (int i = 0; i < sharedPrereqs.length; i++) {
            print += sharedPrereqs[i];
            if (i == sharedPrereqs.length - 2) {
                print += " and ";
            } else if (i != sharedPrereqs.length - 1) {
                print += ", ";
            } else {
                print += ".";
            }
        }
        // Neuroscience also has a psych prerequisite in addition to biosciences stuff.
        if (chosenSubject.equals("Neuroscience with Psychology")) {
            // The list holds four entries for this degree and three for all others. That is the
            // list passed on as "L2COURSES".
            chosenL2CoursesList.add("Psychology (60)");
        }

        // Dynamic text variables (prerequisites and shared prerequisites by other degrees).
        TextView dynamicText1 = (TextView) findViewById(R.id.path_chooser3_textview2);
        TextView dynamicText2 = (TextView) findViewById(R.id.path_chooser3_textview3);
        TextView dynamicText3 = (TextView) findViewById(R.id.path_chooser3_textview4);

        if (chosenSubject.equals("Neuroscience with Psychology")) {
            dynamicText1.setText(chosenSubject + " has the following "
                + "Level 2 pre-requisite courses:");
            dynamicText2.setText(prereqs[0] + "\n" + prereqs[1] + "\n"
                + prereqs[2] + "\nPsychology (60)");
            dynamicText3.setText("Degrees with the same pre-requisites "
                + "(except for Psychology) are " + print);
        } else if (chosenSubject.equals("Immunology")) {
            dynamicText1.setText(chosenSubject + " has the following "
                + "Level 2 pre-requisite courses:");
            dynamicText2.setText(prereqs[0] + "\n" + prereqs[1] + "\n"
                + prereqs[2]);
            dynamicText3.setText("No degrees share the same pre-requisites "
                + "as Immunology.");
        } else {
            dynamicText1.setText(chosenSubject + " has the following "
                + "Level 2 pre-requisite courses:");
            dynamicText2.setText(prereqs[0] + "\n" + prereqs[1] + "\n"
                + prereqs[2]);
            dynamicText3.setText("Degrees with the same pre-requisites "
                + "are " + print);
        }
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
     * Go to Choose Path 4 page (Choose Path 5 for Neuroscience with Psychology).
     * @param v A reference to the widget.
     */
    public void nextPage(final View v) {

        if (chosenSubject.equals("Neuroscience with Psychology")) {

            Intent intent = new Intent(v.getContext(), PathChooser5.class);
            Bundle bundle = new Bundle();
            bundle.putString("SUBJECT", chosenSubject);

            // Since it's psych with neuro, ensure psychL1 is true and psychL2 is true.
            bundle.putInt("PSYCHL1", 1);
            bundle.putInt("PSYCHL2", 1);
            bundle.putStringArrayList("L2COURSES", chosenL2CoursesList);

            // Level 2 requires 100 credits, no credit chooser here.
            bundle.putInt("L2CREDITS", 100);

            intent.putExtras(bundle);
            startActivity(intent);

        } else {
            Intent intent = new Intent(v.getContext(), PathChooser4.class);
            Bundle bundle = new Bundle();
            bundle.putString("SUBJECT", chosenSubject);
            // psychL1 is forwarded unchanged. PathChooser4 adds PSYCHL2 and L2CREDITS before going
            // on to PathChooser5.
            bundle.putInt("PSYCHL1", psychL1);
            bundle.putStringArrayList("L2COURSES", chosenL2CoursesList);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Directs the user to the web page given by the path_chooser3_link string.
     * @param v A reference to the widget.
     */
    public void goToWebPage(final View v) {
        // The link comes from the string resource. If no app handles ACTION_VIEW, startActivity
        // throws ActivityNotFoundException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(webURL));
        startActivity(browserIntent);
    }
}
