/*
 * Shows the courses from the l2_nonls_choices string array as independent toggle buttons, so any
 * number can be chosen at once. Each check or uncheck adds or removes that course's credits in
 * PathChooser4 directly, with no shared state held in the adapter. The course labelled Psychology
 * counts 60 credits and also sets or clears a flag in PathChooser4. Every other course counts 30.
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
import com.selrodex.uofgls.study.paths.PathChooser4;

/**
 * ChoiceGrid4 is a GridView adapter that displays n(s) courses from which the user
 * can choose more than one.
 **/

public class ChoiceGrid4 extends BaseAdapter{
    private final Context mContext;
    private String[] choices = {};
    /**
     * Value for every course except the Psychology label, which is handled separately.
     */
    private final int credits = 30;

    public ChoiceGrid4(Context c){
        mContext = c;
        Resources res = c.getResources();
        // This resource array sets both the labels and the number of grid cells.
        choices = res.getStringArray(R.array.l2_nonls_choices);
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
            float scale = mContext.getResources().getDisplayMetrics().density;
            int dpWidthInPx  = (int) (140 * scale + 0.5f);
            // For example, density 1.5 gives a 210 by 150 px button.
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
        // The position is stored as the id.
        btn.setId(position);

        btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    // Psychology counts for 60 credits, every other course for 30
                    if(buttonView.getText().equals("Psychology (60)")){
                        PathChooser4.setPsych2Chosen(1);
                        PathChooser4.addCredits(60);
                    }else{
                        PathChooser4.addCredits(credits);
                    }

                }else{
                    // Removal mirrors the addition, so checking and then unchecking the same
                    // course changes the total by 0. If the label does not match exactly,
                    // Psychology is removed as 30, just as it would have been added as 30.
                    if(buttonView.getText().equals("Psychology (60)")){
                        PathChooser4.setPsych2Chosen(0);
                        PathChooser4.removeCredits(60);
                    }else{
                        PathChooser4.removeCredits(credits);
                    }
                }

            }
        });

        return btn;
    }
}
