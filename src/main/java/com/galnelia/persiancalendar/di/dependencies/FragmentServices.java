/*
 * Pairs the MainActivity with the CalendarFragment given at construction and returns those same
 * references; both fields are final.
 */
package com.galnelia.persiancalendar.di.dependencies;

import com.galnelia.persiancalendar.view.activity.MainActivity;
import com.galnelia.persiancalendar.view.fragment.CalendarFragment;

/** What the calendar fragment's children can use from it and from the main activity. */
public class FragmentServices {
    /**
     * Set once in the constructor; the getters hand back these exact references with no null
     * checks.
     */
    private final MainActivity activity;
    private final CalendarFragment calendarFragment;

    public FragmentServices(MainActivity activity, CalendarFragment calendarFragment) {
        this.activity = activity;
        this.calendarFragment = calendarFragment;
    }

    public MainActivity getActivity() {
        return activity;
    }

    public CalendarFragment getCalendarFragment() {
        return calendarFragment;
    }
}
