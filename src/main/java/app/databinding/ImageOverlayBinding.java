/*
 * Abstract holder for an image with a view drawn over it. A concrete subclass passes the two views
 * in, and the constructor stores them in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageCheck;
    @NonNull
    public final android.view.View colorBox;

    /**
     * The parameter names differ from the fields: image is stored as imageCheck and overlay is
     * stored as colorBox.
     */
    protected ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    , android.view.View overlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCheck = image;
        this.colorBox = overlay;
    }
}
