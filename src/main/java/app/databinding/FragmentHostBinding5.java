/*
 * Exposes a layout's FragmentContainerView as a final field. It is assigned once in the
 * constructor, so callers reach the fragment host without an id lookup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHostBinding5 extends ViewDataBinding {

    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    protected FragmentHostBinding5(Object bindingComponent, View root, int localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
