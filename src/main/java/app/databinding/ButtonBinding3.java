/*
 * Exposes a layout's single MaterialButton as the final field buttonOk, assigned once from the
 * view a subclass hands to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding3 extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton buttonOk;

    protected ButtonBinding3(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton button
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOk = button;
    }
}
