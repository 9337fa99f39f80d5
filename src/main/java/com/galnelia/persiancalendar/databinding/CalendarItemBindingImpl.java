/*
 * Binding over a layout root view that passes zero local field observers to ViewDataBinding and
 * exposes no views.
 */
package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CalendarItemBindingImpl extends ViewDataBinding {
    public CalendarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
