/*
 * Looks up a drawable id in the app's own package through Resources.getIdentifier.
 */
package co.ronash.pushe.notification;

import android.content.Context;

/** Finds an app drawable by its name. */
public final class IconResolver {
    private IconResolver() {
    }

    /** The drawable's id, or 0 when the app has none by that name. */
    public static int resolve(Context context, String name) {
        // A null or empty name returns 0 without a lookup, the same value getIdentifier gives for
        // a name it doesn't find.
        if (name == null || name.isEmpty())
            return 0;
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
