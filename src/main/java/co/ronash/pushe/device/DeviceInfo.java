/*
 * Gives the running SDK_INT as a string, for example "26" on Android 8.0.
 */
package co.ronash.pushe.device;

import android.os.Build;

/** The device's Android API level, sent with a registration. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getApiLevel() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
