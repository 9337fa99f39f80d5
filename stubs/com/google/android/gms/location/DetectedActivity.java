/*
 * Stand-in for Google Play services' DetectedActivity (play-services-location, not served here):
 * one activity that activity recognition detected, with its confidence.
 */
package com.google.android.gms.location;

import java.io.Serializable;

public class DetectedActivity implements Serializable {
    public static final int IN_VEHICLE = 0;
    public static final int ON_BICYCLE = 1;
    public static final int ON_FOOT = 2;
    public static final int STILL = 3;
    public static final int UNKNOWN = 4;
    public static final int TILTING = 5;
    public static final int WALKING = 7;
    public static final int RUNNING = 8;

    private final int type;
    private final int confidence;

    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    /** The confidence, 0 to 100. */
    public int a() {
        return confidence;
    }

    /** The activity's type. */
    public int c() {
        return type;
    }
}
