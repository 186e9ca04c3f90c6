/*
 * Holds the one MaterialButton reference that a concrete binding finds in its inflated view tree
 * and passes, with the root view, to this constructor; the reference is final and fixed at
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ButtonBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    protected ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
