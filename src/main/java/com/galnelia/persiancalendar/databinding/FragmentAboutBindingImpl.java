/*
 * Binding over a layout root view that registers zero local field observers with ViewDataBinding
 * and holds no views.
 */
package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAboutBindingImpl extends ViewDataBinding {
    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
