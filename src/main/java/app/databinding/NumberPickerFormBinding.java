/*
 * Holds the views a concrete binding passes in for a form of four NumberPickers, a MaterialButton,
 * a plain Button and two TextViews; each is a public final field fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class NumberPickerFormBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSet;
    @NonNull
    public final android.widget.Button buttonCancel;
    @NonNull
    public final android.widget.NumberPicker hourPicker;
    @NonNull
    public final android.widget.NumberPicker minutePicker;
    @NonNull
    public final android.widget.NumberPicker secondPicker;
    @NonNull
    public final android.widget.NumberPicker thirdPicker;
    @NonNull
    public final android.widget.TextView textDateRangeError;
    @NonNull
    public final android.widget.TextView footerText;

    /**
     * Arguments are stored in the order given under matching field names. The four pickers share
     * one type, so a subclass that passes them in a different order still compiles but stores each
     * picker under another name.
     */
    protected NumberPickerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonSet
        , android.widget.Button buttonCancel
        , android.widget.NumberPicker hourPicker
        , android.widget.NumberPicker minutePicker
        , android.widget.NumberPicker secondPicker
        , android.widget.NumberPicker thirdPicker
        , android.widget.TextView textDateRangeError
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSet = buttonSet;
        this.buttonCancel = buttonCancel;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.thirdPicker = thirdPicker;
        this.textDateRangeError = textDateRangeError;
        this.footerText = footerText;
    }

}
