/*
 * Shows the level-2 courses RemainingL2Courses returns for a subject as toggle buttons, any number
 * of which can be on at once. Each toggle adds or removes that course's credits in PathChooser5.
 * The credits are stored as strings and converted to numbers when a button changes state. The
 * adapter keeps every button it has created so that getChoices can later collect the labels of the
 * checked ones.
 */
package com.selrodex.uofgls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.selrodex.uofgls.R;
import com.selrodex.uofgls.study.paths.PathChooser5;
import com.selrodex.uofgls.utils.RemainingL2Courses;

import java.util.ArrayList;

/**
 * ChoiceGrid5 is a GridView adapter that displays n(s) courses from which the user
 * can choose more than one.
 * The courses and their credits come from the RemainingL2Courses class
 **/

public class ChoiceGrid5 extends BaseAdapter{
    private final Context mContext;
    /**
     * Every button built by getView, read by getChoices to find the checked ones.
     */
    private final ArrayList<ToggleButton> myButtons;
    /**
     * Reused result list for getChoices.
     */
    private final ArrayList<String> myChoices;
    private String[] choices = {};
    private String[] credits = {};


    public ChoiceGrid5(Context c, String subject){
        myButtons = new ArrayList<>();
        myChoices = new ArrayList<>();
        mContext = c;

        // Labels and credits both come from this object and are read as parallel arrays by
        // position, so their lengths must agree.
        RemainingL2Courses remainingL2CoursesObject = new RemainingL2Courses(mContext,subject);

        // Set choices from remainingL2CoursesObject
        choices = remainingL2CoursesObject.getRemainingL2Courses();

        // Set my credits
        credits = remainingL2CoursesObject.getRemainingL2CoursesCredits();

    }

    @Override
    public int getCount() {
            return choices.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToggleButton btn;
        if(convertView == null){
            btn = new ToggleButton(mContext);
            if (!myButtons.contains(btn)) {
                myButtons.add(btn);
            }
            float scale = mContext.getResources().getDisplayMetrics().density;
            int dpWidthInPx  = (int) (140 * scale + 0.5f);
            int dpHeightInPx = (int) (100 * scale + 0.5f);
            btn.setLayoutParams(new AbsListView.LayoutParams(dpWidthInPx, dpHeightInPx));
            btn.setPadding(8, 8, 8, 8);
        }else{
            btn = (ToggleButton) convertView;
        }

        btn.setText(choices[position]);
        btn.setTextOn(choices[position]);
        btn.setTextOff(choices[position]);
        btn.setTextAppearance(mContext, R.style.ToggleStyle);
        btn.setBackgroundResource(R.drawable.custom_toggle);
        // The id is the index into both the choices and the credits arrays.
        btn.setId(position);

        btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Parsed on every change; a credit string that is not a plain integer throws
                // NumberFormatException. A value of "30" adds 30 on check and removes 30 on
                // uncheck.
                int creds = Integer.parseInt(credits[buttonView.getId()]);
                if(isChecked) {
                    PathChooser5.addCredits(creds);

                }else{
                    PathChooser5.removeCredits(creds);
                }
            }
        });

        return btn;
    }

    /**
     * Collects labels in the order the buttons were created, and only buttons getView has built
     * are seen. The same list object is cleared and refilled on each call, so a list kept from an
     * earlier call changes along with it.
     */
    public ArrayList getChoices(){
        myChoices.clear();
        for(int i =0; i<myButtons.size(); i++){
            if(myButtons.get(i).isChecked()){
                myChoices.add(myButtons.get(i).getText().toString());
            }
        }
        return myChoices;
    }
}
