/*
 * Holds an AppCompatImageButton and a TextView that a concrete binding passes in from its layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton buttonDelete;
    @NonNull
    public final android.widget.TextView textView;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton iconButton
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from the fields: iconButton is stored as buttonDelete and text as
        // textView.
        this.buttonDelete = iconButton;
        this.textView = text;
    }

}
