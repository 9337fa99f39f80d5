/*
 * Reads the IMEI and the Android id through the given context.
 */
package co.ronash.pushe.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import co.ronash.pushe.notification.PermissionUtil;

/** The device's ids, as far as the app may read them. */
public class DeviceIds {
    private final Context context;

    public DeviceIds(Context context) {
        this.context = context;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getImei() {
        // Without READ_PHONE_STATE the IMEI is null, and a SecurityException thrown despite the
        // check also yields null rather than reaching the caller.
        if (!PermissionUtil.hasPermission(context, Manifest.permission.READ_PHONE_STATE))
            return null;
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        // Reading ANDROID_ID needs no permission; the value comes from the system's secure
        // settings.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
