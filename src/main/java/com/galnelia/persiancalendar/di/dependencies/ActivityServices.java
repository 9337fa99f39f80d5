/*
 * Holds the MainActivity given at construction and hands the same reference back; the field is
 * final, so it never changes.
 */
package com.galnelia.persiancalendar.di.dependencies;

import com.galnelia.persiancalendar.view.activity.MainActivity;

/** What the screens hosted by the main activity can use from it. */
public class ActivityServices {
    private final MainActivity activity;

    public ActivityServices(MainActivity activity) {
        this.activity = activity;
    }

    public MainActivity getActivity() {
        return activity;
    }
}
