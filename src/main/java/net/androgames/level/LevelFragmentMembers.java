/*
 * Static writer for LevelFragment's injected ActivityServices field. It can reach the field
 * because both classes share the package, and it is never instantiated.
 */
package net.androgames.level;

import com.galnelia.persiancalendar.di.dependencies.ActivityServices;

/** Sets the services that the injector hands a LevelFragment. */
public final class LevelFragmentMembers {
    private LevelFragmentMembers() {
    }

    public static void injectActivityServices(LevelFragment instance, ActivityServices activityServices) {
        instance.activityServices = activityServices;
    }
}
