/*
 * Gives typed access to a layout's single TextView through the final field text, set once by a
 * subclass's constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {
    public final TextView text;

    protected TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
