/*
 * Abstract holder for a checkbox row. The constructor runs the ViewDataBinding setup and then
 * stores the AppCompatCheckBox and its label TextView that a concrete subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final android.widget.TextView labelText;

    protected CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
    , android.widget.TextView labelText
    ) {
        // Must run before the field assignments; passes on the binding component, the root and the
        // observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }
}
