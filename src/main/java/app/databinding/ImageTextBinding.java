/*
 * Abstract holder for an icon-and-label layout. The constructor runs the ViewDataBinding setup and
 * then keeps the ImageView and the TextView a concrete subclass passes in as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView text;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
    , android.widget.TextView text
    ) {
        // Must precede the assignments; takes the component, the root and the observed-field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }
}
