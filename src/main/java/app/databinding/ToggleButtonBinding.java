/*
 * Keeps a MaterialButtonToggleGroup, two MaterialButtons and a label TextView as public final
 * fields for Android data binding. A subclass finds the views and passes them through the
 * constructor once, and nothing here changes them afterward or handles selection.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ToggleButtonBinding extends ViewDataBinding {

    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final TextView labelText;
    public final MaterialButtonToggleGroup toggleGroup;

    protected ToggleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonOne, MaterialButton buttonTwo, TextView labelText, MaterialButtonToggleGroup toggleGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.labelText = labelText;
        this.toggleGroup = toggleGroup;
    }
}
