/*
 * Binding over a layout root with zero local field observers. It exposes the FrameLayout with id
 * fragment_holder, which is null when the root holds no view with that id.
 */
package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

public class ActivityMainBindingImpl extends ViewDataBinding {
    public final FrameLayout fragmentHolder;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        fragmentHolder = root.findViewById(R.id.fragment_holder);
    }
}
