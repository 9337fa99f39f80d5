/*
 * Reports whether the calling process or this app holds the named permission, by comparing
 * checkCallingOrSelfPermission against PERMISSION_GRANTED.
 */
package co.ronash.pushe.notification;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static boolean hasPermission(Context context, String permissionName) {
        return context.checkCallingOrSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED;
    }
}
