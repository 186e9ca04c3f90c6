/*
 * Abstract base that holds a layout's MaterialButton and its FragmentContainerView as final public
 * fields, assigned once by the constructor from views a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentHostBinding6 extends ViewDataBinding {
    @NonNull

    public final MaterialButton button;
    @NonNull

    public final FragmentContainerView fragmentContainer;
    protected FragmentHostBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.fragmentContainer = fragmentContainer;
    }
}
