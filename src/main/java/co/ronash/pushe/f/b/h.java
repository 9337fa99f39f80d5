package co.ronash.pushe.f.b;

import android.os.Build;

/** The device's Android API level, sent with a registration. */
public final class h {
    private h() {
    }

    public static String a() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
