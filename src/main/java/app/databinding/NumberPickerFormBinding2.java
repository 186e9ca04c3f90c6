/*
 * Abstract holder for a form's positive and negative buttons and its NumberPicker, which a
 * subclass locates and passes to the protected constructor to be kept in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class NumberPickerFormBinding2 extends ViewDataBinding {

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final NumberPicker picker;

    /**
     * The two buttons share a type, so their order matters.
     */
    protected NumberPickerFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton positiveButton, MaterialButton negativeButton, NumberPicker picker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.picker = picker;
    }

}
