/*
 * Collects the package name, app version and device model into a Pack. The Builder fills it from a
 * context, and toJson renders it as text.
 */
package co.ronash.pushe.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import co.ronash.pushe.notification.Pack;

/** Who registers: the app and the device, sent with a registration. */
public class SenderInfo {
    private final Pack info;

    private SenderInfo(Pack info) {
        this.info = info;
    }

    /** The sender info as JSON. */
    public String toJson() {
        return info.toJsonString();
    }

    public static class Builder {
        public SenderInfo build(Context context) {
            Pack info = new Pack();
            info.putString("package", context.getPackageName());
            // If the package manager can't find the app's own package, the version is left out and
            // the rest is still built.
            try {
                info.putString("app_version", context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // Build.MODEL is the model name set by the device's maker.
            info.putString("model", Build.MODEL);
            return new SenderInfo(info);
        }
    }
}
