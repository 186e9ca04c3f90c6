/*
 * Holds the delete button and the text view of a row layout as final fields, set once in the
 * constructor after ViewDataBinding takes the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class CloseRowBindingBase extends ViewDataBinding {
    public final AppCompatImageButton buttonDelete;
    public final TextView text;

    protected CloseRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton buttonDelete
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.text = text;
    }
}
