/*
 * Stand-in for Google Play services' GcmNetworkManager (play-services-gcm, not served here): the
 * result codes that a GcmTaskService hands back to it.
 */
package com.google.android.gms.gcm;

public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;
}
