/*
 * Holds a single MaterialButton for a layout; subclasses find the button and pass it in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding2 extends ViewDataBinding {

    public final MaterialButton button;

    /**
     * Forwards the observed-field count to ViewDataBinding and stores the button.
     */
    protected SingleButtonBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final MaterialButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
