/*
 * Abstract holder for a one-TextView layout, kept in a public final field by the protected
 * constructor for a subclass that locates it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    protected TextBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
