/*
 * Shows the courses from the l1b_choices string array as a one-of-many toggle grid in which each
 * course adds 20 credits to PathChooser2. Checking a button subtracts this grid's previous
 * contribution, adds 20 and switches off the other buttons it has created. It then marks
 * Psychology 1B as chosen when the label matches. Any button going unchecked clears that mark, and
 * a user click that deselects the choice subtracts the counted credits and resets the stored
 * amount.
 */
package com.selrodex.uofgls.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.selrodex.uofgls.R;
import com.selrodex.uofgls.study.paths.PathChooser2;

import java.util.ArrayList;

/**
 * ChoiceGrid3 is a GridView adapter that displays the l1b_choices courses from which the user can only choose one.
 */

public class ChoiceGrid3 extends BaseAdapter{
    private final Context mContext;
    private String[] choices = {};
    /**
     * One fixed value for every course listed here.
     */
    private final int credits = 20;
    /**
     * Credits currently counted for this grid, either 0 or 20.
     */
    private int currentCreditCount = 0;
    private final ArrayList<ToggleButton> myButtons;

    public ChoiceGrid3(Context c){
        myButtons = new ArrayList<>();
        mContext = c;
        Resources res = c.getResources();
        // The number of grid cells equals the number of entries in this resource array.
        choices = res.getStringArray(R.array.l1b_choices);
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
            // 100 dp at density 3.0 gives 300.5, which truncates to 300 px.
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
        // Positions serve as ids so each button keeps a stable index.
        btn.setId(position);

        btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    PathChooser2.removeCreditsDoNotUpdate(currentCreditCount);
                    // Example: from nothing, 0 is removed and 20 added; choosing another course
                    // then removes 20 and adds 20, keeping the total at 20.
                    PathChooser2.addCredits(credits);
                    currentCreditCount = credits;
                    // Uncheck all the other buttons.
                    for(int i = 0; i < myButtons.size(); i++){
                        if(myButtons.get(i) != buttonView){
                            // Each of these switch-offs runs the else branch below and sets the
                            // Psychology 1B flag to 0.
                            myButtons.get(i).setChecked(false);
                        }
                    }
                    // If Psych 1B course is ticked then store this in the path chooser
                    if(buttonView.getText().equals("Psychology 1B (20)")){
                        PathChooser2.setPsych1BChosen(1);
                    }

                }else{
                    PathChooser2.setPsych1BChosen(0);
                }

            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View buttonView) {

                    // Get the state of the toggle button.
                    ToggleButton myToggleButton = (ToggleButton) buttonView;

                    // Reached only on a user click after the toggle; false means the last choice
                    // was removed, so the counted credits come off and the stored amount resets.
                    if (!myToggleButton.isChecked()) {
                        // Remove them from the credit count but update the credit text.
                        PathChooser2.removeCreditsUpdate(currentCreditCount);
                        currentCreditCount = 0;
                }

            }
        });

        return btn;
    }
}
