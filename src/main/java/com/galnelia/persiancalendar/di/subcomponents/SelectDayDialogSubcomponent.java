/*
 * Injector for a single SelectDayDialog; its Builder takes the dialog as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.dialogs.SelectDayDialog;

import dagger.android.AndroidInjector;

public interface SelectDayDialogSubcomponent extends AndroidInjector<SelectDayDialog> {
    abstract class Builder extends AndroidInjector.Builder<SelectDayDialog> {
        public abstract void dialog(SelectDayDialog dialog);

        /**
         * Forwards the seed to dialog(), so both routes go through one setter.
         */
        @Override
        public void seedInstance(SelectDayDialog instance) {
            dialog(instance);
        }
    }
}
