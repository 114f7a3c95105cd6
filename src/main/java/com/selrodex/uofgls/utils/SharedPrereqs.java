/*
 * Returns the other degrees that sit in the same prerequisite group as a given degree. Each call
 * reloads the five group arrays from resources and searches them in order 1 to 5. The first group
 * containing the name is copied without that name. For "Immunology", or a name in no group, the
 * call returns the field's initial empty array.
 */
package com.selrodex.uofgls.utils;

import android.content.Context;

import com.selrodex.uofgls.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SharedPrereqs {
    private final Context mContext;
    private final String degreeName;
    /**
     * Holds the last result; it is assigned only on a match, and since degreeName never changes,
     * an unmatched instance always returns the same empty array instance.
     */
    private String[] sharedPrereqDegrees = {};

    public SharedPrereqs(Context c, String degree) {
        degreeName = degree;
        mContext = c;
    }

    /**
     * A null degree name throws a NullPointerException at the equals check; Immunology is excluded
     * before any group is searched.
     */
    public String[] getSharedPrereqs() {
        //Set up hard-coded string-array variables.
        String[] group1Degrees = mContext.getResources().getStringArray(R.array.group1_degrees);
        String[] group2Degrees = mContext.getResources().getStringArray(R.array.group2_degrees);
        String[] group3Degrees = mContext.getResources().getStringArray(R.array.group3_degrees);
        String[] group4Degrees = mContext.getResources().getStringArray(R.array.group4_degrees);
        String[] group5Degrees = mContext.getResources().getStringArray(R.array.group5_degrees);

        if(!degreeName.equals("Immunology")) {
            // The membership test does not use i, so the first pass either returns or the group is
            // rejected.
            for(int i = 0; i < group1Degrees.length; i++) {
                if(Arrays.asList(group1Degrees).contains(degreeName)) {
                    sharedPrereqDegrees = getNewArray(group1Degrees, degreeName);
                    return sharedPrereqDegrees;
                }
            }
            for(int i = 0; i < group2Degrees.length; i++) {
                if(Arrays.asList(group2Degrees).contains(degreeName)) {
                    sharedPrereqDegrees = getNewArray(group2Degrees, degreeName);
                    return sharedPrereqDegrees;
                }
            }
            for(int i = 0; i < group3Degrees.length; i++) {
                if(Arrays.asList(group3Degrees).contains(degreeName)) {
                    sharedPrereqDegrees = getNewArray(group3Degrees, degreeName);
                    return sharedPrereqDegrees;
                }
            }
            for(int i = 0; i < group4Degrees.length; i++) {
                if(Arrays.asList(group4Degrees).contains(degreeName)) {
                    sharedPrereqDegrees = getNewArray(group4Degrees, degreeName);
                    return sharedPrereqDegrees;
                }
            }
            for(int i = 0; i < group5Degrees.length; i++) {
                if(Arrays.asList(group5Degrees).contains(degreeName)) {
                    sharedPrereqDegrees = getNewArray(group5Degrees, degreeName);
                    return sharedPrereqDegrees;
                }
            }
        }

        return sharedPrereqDegrees;
    }

    /**
     * Drops every occurrence of the excluded name and keeps the rest in order; e.g. {X, Y, Z}
     * excluding Y gives {X, Z}, and a one-degree group yields an empty array.
     */
    private String[] getNewArray(String[] oldArray, String excludedDegree){
        ArrayList<String> newArrayList = new ArrayList<>();
        for(int i = 0; i < oldArray.length; i++) {
            if (!oldArray[i].equals(excludedDegree)) {
                newArrayList.add(oldArray[i]);
            }
        }

        return newArrayList.toArray(new String[newArrayList.size()]);
    }
}
