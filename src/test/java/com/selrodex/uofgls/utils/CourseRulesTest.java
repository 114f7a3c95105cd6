/*
 * Checks the course data helpers against the resource arrays. Prereqs gives a degree's three
 * prerequisites, from its group or from Immunology's own set. SharedPrereqs gives the group's
 * other degrees. RemainingL2Courses gives every Level 2 choice except the prerequisites, with a
 * parallel array of credits. CompatibleDegrees returns the groups whose prerequisites all appear
 * among the given courses. An unknown degree gives empty arrays rather than an error. The last
 * test walks every degree to show each can reach 120 credits.
 */
package com.selrodex.uofgls.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selrodex.uofgls.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The expected result for degrees with no group: an empty array, not null.
     */
    private final String[] none = {};

    @Test
    public void prerequisitesComeFromTheDegreesGroupOrImmunologysOwn() {
        assertArrayEquals(new String[] {"Ecology (20)", "Animal Biology (10)", "Genetics (10)"},
            new Prereqs(context, "Zoology").getPrereqs());
        assertArrayEquals(new String[] {"Immunity & Infection (20)", "Cell Biology (10)", "Molecular Biology (10)"},
            new Prereqs(context, "Immunology").getPrereqs());
        // "Astronomy" is not a listed degree, so the result is empty.
        assertArrayEquals(none, new Prereqs(context, "Astronomy").getPrereqs());
    }

    @Test
    public void sharedPrerequisitesAreTheOtherDegreesOfTheGroup() {
        assertArrayEquals(new String[] {"Marine & Freshwater Biology"},
            new SharedPrereqs(context, "Zoology").getSharedPrereqs());
        // Immunology has its own prerequisites and no group, so no degree shares them.
        assertArrayEquals(none, new SharedPrereqs(context, "Immunology").getSharedPrereqs());
        assertArrayEquals(none, new SharedPrereqs(context, "Astronomy").getSharedPrereqs());
    }

    @Test
    public void remainingCoursesLeaveOutThePrerequisitesAndKeepTheirCredits() {
        RemainingL2Courses zoology = new RemainingL2Courses(context, "Zoology");
        assertArrayEquals(new String[] {"Anatomy & Physiology (20)", "Cell Biology (10)",
            "Neuroscience Foundations (10)", "Pharmacology (10)", "Biochemistry (20)", "Molecular Biology (10)",
            "Microbiology (20)", "Immunity & Infection (20)", "Plant Science (10)"}, zoology.getRemainingL2Courses());
        // Credits follow the same order as the courses, index for index.
        assertArrayEquals(new String[] {"20", "10", "10", "10", "20", "10", "20", "20", "10"},
            zoology.getRemainingL2CoursesCredits());
        RemainingL2Courses immunology = new RemainingL2Courses(context, "Immunology");
        // Nine courses remain, like Zoology's; only the removed three differ.
        assertEquals(9, immunology.getRemainingL2Courses().length);
        assertFalse(Arrays.asList(immunology.getRemainingL2Courses()).contains("Immunity & Infection (20)"));
        assertArrayEquals(none, new RemainingL2Courses(context, "Astronomy").getRemainingL2Courses());
        assertArrayEquals(none, new RemainingL2Courses(context, "Astronomy").getRemainingL2CoursesCredits());
    }

    @Test
    public void aGroupIsCompatibleOnlyWhenAllItsPrerequisitesAreChosen() {
        // The Zoology group is left out because Animal Biology (10) is missing, although Ecology
        // and Genetics are chosen.
        assertArrayEquals(new String[] {"Immunology"}, new CompatibleDegrees(context, new String[] {
            "Immunity & Infection (20)", "Cell Biology (10)", "Molecular Biology (10)", "Ecology (20)",
            "Genetics (10)"}).getCompatibleDegrees());
        // Every degree in a matched group is returned; both of these share Zoology's
        // prerequisites.
        assertArrayEquals(new String[] {"Marine & Freshwater Biology", "Zoology"}, new CompatibleDegrees(context,
            new String[] {"Ecology (20)", "Genetics (10)", "Animal Biology (10)"}).getCompatibleDegrees());
    }

    /** Every degree has three prerequisites worth 40, and enough other courses to reach 120 from 40. */
    @Test
    public void everyDegreeCanWalkTheWholePath() {
        List<String> courses = Arrays.asList(context.getResources().getStringArray(R.array.l2_choices));
        String[] credits = context.getResources().getStringArray(R.array.l2_choices_credits);
        assertEquals(courses.size(), credits.length);
        for (String degree : context.getResources().getStringArray(R.array.degree_choices)) {
            int prerequisites = 0;
            for (String course : new Prereqs(context, degree).getPrereqs()) {
                // Credits are looked up by the course's index in l2_choices. A prerequisite
                // missing from that list gives −1 and fails the test with an index error.
                prerequisites += Integer.parseInt(credits[courses.indexOf(course)]);
            }
            assertEquals(degree, 40, prerequisites);
            int remaining = 0;
            for (String credit : new RemainingL2Courses(context, degree).getRemainingL2CoursesCredits()) {
                remaining += Integer.parseInt(credit);
            }
            // 40 from the prerequisites plus at least 80 from the other courses means 120 can be
            // reached; Zoology's remaining courses hold 130.
            assertTrue(degree, remaining >= 80);
        }
    }
}
