/*
 * Base holder for a row with a Material checkbox and a label: the concrete binding finds both
 * views and passes them in, and the fields keep them for the binding's life.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding2 extends ViewDataBinding {

    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    public final android.widget.TextView labelText;

    protected CheckBoxRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox checkBox, android.widget.TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

}
