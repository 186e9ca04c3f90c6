/*
 * Holds direct references to the views of a layout with six radio buttons inside a RadioGroup, a
 * text view and two material buttons, so callers reach them through fields instead of view
 * lookups. The class is abstract, so a subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public final RadioButton radio;
    public final RadioButton radio2;
    public final RadioButton radio3;
    public final RadioButton radio4;
    public final RadioButton radio5;
    public final RadioButton radio6;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonSave;
    public final TextView text9;
    public final RadioGroup radioGroup;

    /**
     * Stores each view exactly as passed, in parameter order. _localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radio
        , RadioButton radio2
        , RadioButton radio3
        , RadioButton radio4
        , RadioButton radio5
        , RadioButton radio6
        , MaterialButton buttonCancel
        , MaterialButton buttonSave
        , TextView text9
        , RadioGroup radioGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.radio5 = radio5;
        this.radio6 = radio6;
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        this.text9 = text9;
        this.radioGroup = radioGroup;
    }
}
