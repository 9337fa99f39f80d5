/*
 * Briefly turns the screen on by taking a full wake lock that forces a wakeup and then releasing
 * it at once.
 */
package co.ronash.pushe.notification;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockHelper {
    private static final String WAKE_LOCK = "co.ronash.pushe.WAKE_LOCK";

    // Acquires and immediately releases a wake lock to wake the device up
    @SuppressWarnings("deprecation")
    public static void pulseWakeLock(Context context) {
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired. ON_AFTER_RELEASE
        // keeps it lit a little longer after the immediate release instead of letting it go dark
        // at once.
        @SuppressWarnings("deprecation")
        int flags = PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.ON_AFTER_RELEASE;
        PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(flags, WAKE_LOCK);
        wakeLock.acquire();
        wakeLock.release();
    }
}
