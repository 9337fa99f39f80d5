/*
 * Initialization hook that MainApplication.onCreate calls; its body does nothing.
 */
package com.galnelia.persiancalendar;

import android.app.Application;

public class ApplicationInitializer {
    public static void initialize(Application application) {
    }
}
