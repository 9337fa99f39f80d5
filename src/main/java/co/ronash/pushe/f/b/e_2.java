package co.ronash.pushe.f.b;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import co.ronash.pushe.notification.Pack;

/** Who registers: the app and the device, sent with a registration. */
public class e_2 {
    private final Pack info;

    private e_2(Pack info) {
        this.info = info;
    }

    /** The sender info as JSON. */
    public String b() {
        return info.toJsonString();
    }

    public static class a_2 {
        public e_2 a(Context context) {
            Pack info = new Pack();
            info.putString("package", context.getPackageName());
            try {
                info.putString("app_version", context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            info.putString("model", Build.MODEL);
            return new e_2(info);
        }
    }
}
