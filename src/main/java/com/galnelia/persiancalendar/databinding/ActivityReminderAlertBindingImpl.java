/*
 * Binding over a layout root view with zero local field observers passed to ViewDataBinding, and
 * no view fields of its own.
 */
package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityReminderAlertBindingImpl extends ViewDataBinding {
    public ActivityReminderAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
