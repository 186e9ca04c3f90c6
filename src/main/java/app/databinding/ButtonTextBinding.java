/*
 * Abstract data-binding holder that exposes one Button and one TextView from a layout as final
 * fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final TextView textView;

    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , TextView textView) {
        // Java requires this base constructor call before the view fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView = textView;
    }
}
