/*
 * Lists the courses from the full course list that a degree does not already require, along with
 * their credit values. The constructor loads every resource array once. Both public getters then
 * pick the degree's prerequisite group the same way, checking "Immunology" first and then groups 1
 * to 5 in order. Each getter passes that group's prerequisites to a filter that drops them from
 * the course list. The two getters return parallel arrays, so index k of the credits result
 * belongs to index k of the course result.
 */
package com.selrodex.uofgls.utils;

import android.content.Context;

import com.selrodex.uofgls.R;

import java.util.ArrayList;
import java.util.Arrays;

public class RemainingL2Courses {

    /**
     * Matched exactly and case-sensitively; a null value makes both getters throw
     * NullPointerException.
     */
    private final String degreeName;
    private String[] group1Degrees = {};
    private String[] group2Degrees = {};
    private String[] group3Degrees = {};
    private String[] group4Degrees = {};
    private String[] group5Degrees = {};
    private String[] group1L2Prereqs = {};
    private String[] group2L2Prereqs = {};
    private String[] group3L2Prereqs = {};
    private String[] group4L2Prereqs = {};
    private String[] group5L2Prereqs = {};
    private String[] immunologyL2Prereqs = {};
    /**
     * Parallel to l2ChoicesCredits: the filters read credits by the course's index, so the credits
     * array must be at least as long as this one.
     */
    private String[] l2Choices = {};
    private String[] l2ChoicesCredits = {};
    /**
     * Shared empty result for a degree found in no group.
     */
    private final String[] emptyArray = {};


    public RemainingL2Courses(Context c, String degree) {
        degreeName = degree;
        //Set up hard-coded string-array variables.
        group1Degrees = c.getResources().getStringArray(R.array.group1_degrees);
        group2Degrees = c.getResources().getStringArray(R.array.group2_degrees);
        group3Degrees = c.getResources().getStringArray(R.array.group3_degrees);
        group4Degrees = c.getResources().getStringArray(R.array.group4_degrees);
        group5Degrees = c.getResources().getStringArray(R.array.group5_degrees);
        group1L2Prereqs = c.getResources().getStringArray(R.array.group1_l2prereqs);
        group2L2Prereqs = c.getResources().getStringArray(R.array.group2_l2prereqs);
        group3L2Prereqs = c.getResources().getStringArray(R.array.group3_l2prereqs);
        group4L2Prereqs = c.getResources().getStringArray(R.array.group4_l2prereqs);
        group5L2Prereqs = c.getResources().getStringArray(R.array.group5_l2prereqs);
        immunologyL2Prereqs = c.getResources().getStringArray(R.array.immunology_l2prereqs);
        l2Choices = c.getResources().getStringArray(R.array.l2_choices);
        l2ChoicesCredits = c.getResources().getStringArray(R.array.l2_choices_credits);
    }

    /**
     * The first group whose degree list contains the name wins; the loop test does not use i, so
     * it decides on the first pass.
     */
    public String[] getRemainingL2Courses() {
        if(degreeName.equals("Immunology")) {
            return getCoursesArray(immunologyL2Prereqs);
        }else{
            for(int i = 0; i < group1Degrees.length; i++) {
                if(Arrays.asList(group1Degrees).contains(degreeName)) {
                    return getCoursesArray(group1L2Prereqs);
                }
            }
            for(int i = 0; i < group2Degrees.length; i++) {
                if(Arrays.asList(group2Degrees).contains(degreeName)) {
                    return getCoursesArray(group2L2Prereqs);
                }
            }
            for(int i = 0; i < group3Degrees.length; i++) {
                if(Arrays.asList(group3Degrees).contains(degreeName)) {
                    return getCoursesArray(group3L2Prereqs);
                }
            }
            for(int i = 0; i < group4Degrees.length; i++) {
                if(Arrays.asList(group4Degrees).contains(degreeName)) {
                    return getCoursesArray(group4L2Prereqs);
                }
            }
            for(int i = 0; i < group5Degrees.length; i++) {
                if(Arrays.asList(group5Degrees).contains(degreeName)) {
                    return getCoursesArray(group5L2Prereqs);
                }
            }
        }

        return emptyArray;
    }

    /**
     * Uses the same group selection as getRemainingL2Courses, so both results come from the same
     * prerequisite array and stay aligned.
     */
    public String[] getRemainingL2CoursesCredits() {
        if(degreeName.equals("Immunology")) {
            return getCoursesCreditsArray(immunologyL2Prereqs);
        }else{
            for(int i = 0; i < group1Degrees.length; i++) {
                if(Arrays.asList(group1Degrees).contains(degreeName)) {
                    return getCoursesCreditsArray(group1L2Prereqs);
                }
            }
            for(int i = 0; i < group2Degrees.length; i++) {
                if(Arrays.asList(group2Degrees).contains(degreeName)) {
                    return getCoursesCreditsArray(group2L2Prereqs);
                }
            }
            for(int i = 0; i < group3Degrees.length; i++) {
                if(Arrays.asList(group3Degrees).contains(degreeName)) {
                    return getCoursesCreditsArray(group3L2Prereqs);
                }
            }
            for(int i = 0; i < group4Degrees.length; i++) {
                if(Arrays.asList(group4Degrees).contains(degreeName)) {
                    return getCoursesCreditsArray(group4L2Prereqs);
                }
            }
            for(int i = 0; i < group5Degrees.length; i++) {
                if(Arrays.asList(group5Degrees).contains(degreeName)) {
                    return getCoursesCreditsArray(group5L2Prereqs);
                }
            }
        }

        return emptyArray;
    }

    /**
     * Needs at least three prerequisites, or indexing throws ArrayIndexOutOfBoundsException; only
     * the first three are excluded, and any beyond index 2 stay in the result.
     */
    private String[] getCoursesArray(String[] l2Prereqs){
        ArrayList<String> newArrayList = new ArrayList<>();
        for(int i = 0; i < l2Choices.length; i++) {
            // Example: courses {A, B, C, D, E} and prerequisites {B, D, E} give {A, C}.
            if (!l2Choices[i].equals(l2Prereqs[0]) && !l2Choices[i].equals(l2Prereqs[1]) && !l2Choices[i].equals(l2Prereqs[2])) {
                newArrayList.add(l2Choices[i]);
            }
        }

        return newArrayList.toArray(new String[newArrayList.size()]);
    }

    /**
     * Uses the same index test as getCoursesArray but collects credits, so for the example above
     * it returns the credits at indices 0 and 2.
     */
    private String[] getCoursesCreditsArray(String[] l2Prereqs){
        ArrayList<String> newArrayList = new ArrayList<>();
        for(int i = 0; i < l2Choices.length; i++) {
            if (!l2Choices[i].equals(l2Prereqs[0]) && !l2Choices[i].equals(l2Prereqs[1]) && !l2Choices[i].equals(l2Prereqs[2])) {
                // Taking credits by index i keeps the pairing with the course list; every listed
                // course that is not excluded contributes exactly one entry.
                newArrayList.add(l2ChoicesCredits[i]);
            }
        }

        return newArrayList.toArray(new String[newArrayList.size()]);
    }
}
