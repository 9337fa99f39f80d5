/*
 * Stand-in for Google Play services' InstanceIDListenerService (play-services-iid, not served
 * here). On a device Play services calls onTokenRefresh when the app's GCM token must be renewed.
 */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class InstanceIDListenerService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
