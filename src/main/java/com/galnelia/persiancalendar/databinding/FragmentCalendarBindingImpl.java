/*
 * Binding over a layout root with zero local field observers. It exposes the FrameLayout with id
 * month_holder, which is null when the root holds no such view.
 */
package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

public class FragmentCalendarBindingImpl extends ViewDataBinding {
    public final FrameLayout monthHolder;

    public FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        monthHolder = root.findViewById(R.id.month_holder);
    }
}
