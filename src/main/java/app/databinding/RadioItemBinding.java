/*
 * Abstract base that exposes a layout's RadioButton as a final public field, assigned once by the
 * constructor from the view a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    @NonNull

    public final RadioButton radioButton;
    protected RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
}
