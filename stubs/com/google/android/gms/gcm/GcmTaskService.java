/*
 * Stand-in for Google Play services' GcmTaskService (com.google.android.gms:play-services-gcm),
 * which no registry here serves. The GCM network manager on a device binds to it and calls
 * onRunTask with a scheduled task's tag; this stand-in only gives the class its shape.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {
    public abstract int onRunTask(TaskParams params);

    @Override
    public IBinder onBind(Intent intent) {
        // Null here, unlike the real service, which returns a binder.
        return null;
    }
}
