/*
 * Injector for a single MonthOverviewDialog; its Builder takes the dialog as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.dialogs.MonthOverviewDialog;

import dagger.android.AndroidInjector;

public interface MonthOverviewDialogSubcomponent extends AndroidInjector<MonthOverviewDialog> {
    abstract class Builder extends AndroidInjector.Builder<MonthOverviewDialog> {
        public abstract void dialog(MonthOverviewDialog dialog);

        /**
         * Forwards the seed to dialog(), so seeding and the explicit setter go through one path.
         */
        @Override
        public void seedInstance(MonthOverviewDialog instance) {
            dialog(instance);
        }
    }
}
