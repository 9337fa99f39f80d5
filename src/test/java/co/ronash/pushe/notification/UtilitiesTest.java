/*
 * Robolectric checks of small helpers: TextUtil base64 decoding and date formatting,
 * PermissionUtil against the app's granted permissions, and WakeLockHelper taking a tagged wake
 * lock and letting it go.
 */
package co.ronash.pushe.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void base64DecodeAndDateFormat() {
        assertEquals("salam", TextUtil.base64Decode("c2FsYW0="));
        // A null input gives the empty string instead of throwing.
        assertEquals("", TextUtil.base64Decode(null));
        // Fixing the default zone to UTC makes the formatted text independent of the machine
        // running the test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals("2020-03-20 03:50", TextUtil.formatDate(new Date(1584676200000L), "yyyy-MM-dd kk:mm"));
    }

    @Test
    public void permissionFollowsWhatIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric grants nothing by default, so the check fails until grantPermissions adds
        // the permission.
        assertFalse(PermissionUtil.hasPermission(app, Manifest.permission.READ_PHONE_STATE));
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertTrue(PermissionUtil.hasPermission(app, Manifest.permission.READ_PHONE_STATE));
    }

    @Test
    public void wakeLockIsTakenAndReleased() {
        WakeLockHelper.pulseWakeLock(RuntimeEnvironment.getApplication());
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        // The lock is no longer held once pulseWakeLock returns, so it was released within the
        // call.
        assertFalse(lock.isHeld());
        assertEquals("co.ronash.pushe.WAKE_LOCK", Shadows.shadowOf(lock).getTag());
    }
}
