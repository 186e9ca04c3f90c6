package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.view.View overlay;

    protected ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    , android.view.View overlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.overlay = overlay;
    }
}
