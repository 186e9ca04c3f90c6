/*
 * Abstract base that keeps a layout's two MaterialButtons and its checkbox as final public fields,
 * stored once by the constructor from views a subclass supplies. Because both buttons have the
 * same type, passing them in swapped order still compiles but wires each field to the other view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding5 extends ViewDataBinding {
    @NonNull

    public final MaterialButton buttonReturn;
    @NonNull

    public final MaterialButton buttonConfirm;
    @NonNull

    public final AppCompatCheckBox checkBox;
    protected ButtonPairBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonReturn, MaterialButton buttonConfirm, AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonReturn = buttonReturn;
        this.buttonConfirm = buttonConfirm;
        this.checkBox = checkBox;
    }
}
