/*
 * Injector for a single ShiftWorkDialog; its Builder takes the dialog as the seed instance.
 */
package com.galnelia.persiancalendar.di.subcomponents;

import com.galnelia.persiancalendar.view.dialogs.ShiftWorkDialog;

import dagger.android.AndroidInjector;

public interface ShiftWorkDialogSubcomponent extends AndroidInjector<ShiftWorkDialog> {
    abstract class Builder extends AndroidInjector.Builder<ShiftWorkDialog> {
        public abstract void dialog(ShiftWorkDialog dialog);

        /**
         * Forwards the seed to dialog(), so both routes go through one setter.
         */
        @Override
        public void seedInstance(ShiftWorkDialog instance) {
            dialog(instance);
        }
    }
}
