/*
 * Injector for a single GPSLocationDialog; its Builder takes the dialog as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.preferences.GPSLocationDialog;

import dagger.android.AndroidInjector;

public interface GPSLocationDialogSubcomponent extends AndroidInjector<GPSLocationDialog> {
    abstract class Builder extends AndroidInjector.Builder<GPSLocationDialog> {
        public abstract void dialog(GPSLocationDialog dialog);

        /**
         * Forwards the seed to dialog(), so seeding and the explicit setter go through one path.
         */
        @Override
        public void seedInstance(GPSLocationDialog instance) {
            dialog(instance);
        }
    }
}
