/*
 * Stand-in for Google Play services' ActivityRecognitionResult (play-services-location, not served
 * here): the activities that activity recognition detected at one time, as Play services puts
 * them in the intent that it sends the app.
 */
package com.google.android.gms.location;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityRecognitionResult implements Serializable {
    public static final String EXTRA_ACTIVITY_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT";

    private final ArrayList<DetectedActivity> activities;
    private final long time;

    public ActivityRecognitionResult(List<DetectedActivity> activities, long time) {
        this.activities = new ArrayList<>(activities);
        this.time = time;
    }

    /** Whether the intent holds a result. */
    public static boolean b(Intent intent) {
        return intent != null && intent.getSerializableExtra(EXTRA_ACTIVITY_RESULT) instanceof ActivityRecognitionResult;
    }

    /** The result in the intent, or null. */
    public static ActivityRecognitionResult a(Intent intent) {
        return b(intent) ? (ActivityRecognitionResult) intent.getSerializableExtra(EXTRA_ACTIVITY_RESULT) : null;
    }

    /** The activities, most probable first as detected. */
    public List<DetectedActivity> c() {
        return activities;
    }

    /** The time of detection in milliseconds. */
    public long d() {
        return time;
    }

    /** The activity with the highest confidence. */
    public DetectedActivity a() {
        DetectedActivity best = activities.get(0);
        for (DetectedActivity activity : activities) {
            if (activity.a() > best.a())
                best = activity;
        }
        return best;
    }
}
