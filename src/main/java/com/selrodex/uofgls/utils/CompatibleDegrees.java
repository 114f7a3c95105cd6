/*
 * Works out which degrees a set of chosen courses qualifies for. Each call to getCompatibleDegrees
 * reads five degree-group arrays, their matching prerequisite arrays and a separate Immunology
 * prerequisite array from the app's string-array resources. A group's whole degree list is added
 * when every one of its prerequisites is among the chosen courses. Matches are added in group
 * order 1 to 5, then "Immunology". Results go into a field that is cleared at the start of each
 * call.
 */
package com.selrodex.uofgls.utils;

import android.content.Context;

import com.selrodex.uofgls.R;

import java.util.ArrayList;
import java.util.Arrays;

public class CompatibleDegrees
{
    /**
     * Replaced by the constructor argument; a null array there makes getCompatibleDegrees throw a
     * NullPointerException when Arrays.asList wraps it.
     */
    private String[] chosenCourses = {};
    private final Context mContext;
    /**
     * Result buffer reused across calls; its contents are copied into a new array before
     * returning.
     */
    private final ArrayList<String> compatibleDegrees = new ArrayList<>();

    public CompatibleDegrees(Context c, String[] courses) {
        chosenCourses = courses;
        mContext = c;
    }

    public String[] getCompatibleDegrees() {
        // Without this clear, a second call would append every match again and return duplicates.
        this.compatibleDegrees.clear();
        String[] group1Degrees = this.mContext.getResources().getStringArray(R.array.group1_degrees);
        String[] group2Degrees = this.mContext.getResources().getStringArray(R.array.group2_degrees);
        String[] group3Degrees = this.mContext.getResources().getStringArray(R.array.group3_degrees);
        String[] group4Degrees = this.mContext.getResources().getStringArray(R.array.group4_degrees);
        String[] group5Degrees = this.mContext.getResources().getStringArray(R.array.group5_degrees);
        String[] group1L2Prereqs = this.mContext.getResources().getStringArray(R.array.group1_l2prereqs);
        String[] group2L2Prereqs = this.mContext.getResources().getStringArray(R.array.group2_l2prereqs);
        String[] group3L2Prereqs = this.mContext.getResources().getStringArray(R.array.group3_l2prereqs);
        String[] group4L2Prereqs = this.mContext.getResources().getStringArray(R.array.group4_l2prereqs);
        String[] group5L2Prereqs = this.mContext.getResources().getStringArray(R.array.group5_l2prereqs);
        String[] immunologyL2Prereqs = this.mContext.getResources().getStringArray(R.array.immunology_l2prereqs);
        // containsAll ignores order and duplicates, and an empty prerequisite array always
        // matches; e.g. prerequisites {A, B} match chosen {B, C, A} but not {A, C}.
        if (Arrays.asList(chosenCourses).containsAll(Arrays.asList(group1L2Prereqs))) {
            this.addToCompatibleDegrees(group1Degrees);
        }

        if (Arrays.asList(chosenCourses).containsAll(Arrays.asList(group2L2Prereqs))) {
            this.addToCompatibleDegrees(group2Degrees);
        }

        if (Arrays.asList(chosenCourses).containsAll(Arrays.asList(group3L2Prereqs))) {
            this.addToCompatibleDegrees(group3Degrees);
        }

        if (Arrays.asList(chosenCourses).containsAll(Arrays.asList(group4L2Prereqs))) {
            this.addToCompatibleDegrees(group4Degrees);
        }

        if (Arrays.asList(chosenCourses).containsAll(Arrays.asList(group5L2Prereqs))) {
            this.addToCompatibleDegrees(group5Degrees);
        }

        if (Arrays.asList(chosenCourses).containsAll(Arrays.asList(immunologyL2Prereqs))) {
            // Immunology is added by this literal name rather than from a resource array.
            this.compatibleDegrees.add("Immunology");
        }

        // Nothing removes repeats, so a degree listed in two matching groups appears twice.
        return this.compatibleDegrees.toArray(new String[this.compatibleDegrees.size()]);
    }

    /**
     * Appends the given degrees in their resource order.
     */
    private void addToCompatibleDegrees(String[] toBeAdded) {
        for(int i = 0; i < toBeAdded.length; ++i) {
            this.compatibleDegrees.add(toBeAdded[i]);
        }

    }
}
