/*
 * Abstract base that keeps one final MaterialButton reference supplied by the subclass, passing
 * the component, root and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding4 extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton actionButton;
    
    protected SingleButtonBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
