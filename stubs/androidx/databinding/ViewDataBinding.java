/*
 * Stand-in for AndroidX data binding's ViewDataBinding (databinding-runtime, not served here): the
 * binding of one inflated layout, which holds its root view.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * Keeps only root here; the library also stores the rest.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
