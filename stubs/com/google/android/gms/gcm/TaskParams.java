/*
 * Stand-in for Google Play services' TaskParams (play-services-gcm, not served here): the tag of
 * the task that the GCM network manager runs.
 */
package com.google.android.gms.gcm;

public class TaskParams {
    private final String tag;

    public TaskParams(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
