/*
 * Maps one degree name to the prerequisite course array of the group it belongs to. Each call to
 * getPrereqs reloads the group and prerequisite arrays from resources. It then checks "Immunology"
 * first and groups 1 to 5 in order, so a name listed in several groups gets the first group's
 * prerequisites.
 */
package com.selrodex.uofgls.utils;

import android.content.Context;

import com.selrodex.uofgls.R;

import java.util.Arrays;

public class Prereqs {

    private final Context mContext;
    private final String degreeName;
    /**
     * Returned when the degree is in no group, so callers get an empty array rather than null.
     */
    private final String[] emptyArray = {};

    public Prereqs(Context c, String degree) {
        degreeName = degree;
        mContext = c;
    }

    /**
     * A null degree name throws a NullPointerException at the first equals call; matching is exact
     * and case-sensitive.
     */
    public String[] getPrereqs() {
        //Set up hard-coded string-array variables.
        String[] group1Degrees = mContext.getResources().getStringArray(R.array.group1_degrees);
        String[] group2Degrees = mContext.getResources().getStringArray(R.array.group2_degrees);
        String[] group3Degrees = mContext.getResources().getStringArray(R.array.group3_degrees);
        String[] group4Degrees = mContext.getResources().getStringArray(R.array.group4_degrees);
        String[] group5Degrees = mContext.getResources().getStringArray(R.array.group5_degrees);
        String[] group1L2Prereqs = mContext.getResources().getStringArray(R.array.group1_l2prereqs);
        String[] group2L2Prereqs = mContext.getResources().getStringArray(R.array.group2_l2prereqs);
        String[] group3L2Prereqs = mContext.getResources().getStringArray(R.array.group3_l2prereqs);
        String[] group4L2Prereqs = mContext.getResources().getStringArray(R.array.group4_l2prereqs);
        String[] group5L2Prereqs = mContext.getResources().getStringArray(R.array.group5_l2prereqs);
        String[] immunologyL2Prereqs = mContext.getResources().getStringArray(R.array.immunology_l2prereqs);

        if(degreeName.equals("Immunology")) {
            // Returns the resource array itself, with no filtering.
            return immunologyL2Prereqs ;
        }else{
            // The test does not use i, so it either returns on the first pass or fails every pass
            // and falls through to the next group; an empty group skips the loop entirely.
            for(int i = 0; i < group1Degrees.length; i++) {
                if(Arrays.asList(group1Degrees).contains(degreeName)) {
                    return group1L2Prereqs;
                }
            }
            for(int i = 0; i < group2Degrees.length; i++) {
                if(Arrays.asList(group2Degrees).contains(degreeName)) {
                    return group2L2Prereqs;
                }
            }
            for(int i = 0; i < group3Degrees.length; i++) {
                if(Arrays.asList(group3Degrees).contains(degreeName)) {
                    return group3L2Prereqs;
                }
            }
            for(int i = 0; i < group4Degrees.length; i++) {
                if(Arrays.asList(group4Degrees).contains(degreeName)) {
                    return group4L2Prereqs;
                }
            }
            for(int i = 0; i < group5Degrees.length; i++) {
                if(Arrays.asList(group5Degrees).contains(degreeName)) {
                    return group5L2Prereqs;
                }
            }
        }

        // Reached when the name matches no group, including an empty string.
        return emptyArray;
    }
}
