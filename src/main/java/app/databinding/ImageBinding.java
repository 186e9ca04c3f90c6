/*
 * Abstract holder for a layout with one ImageView, kept in a public final field by the protected
 * constructor for a subclass that finds it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageBanner;

    protected ImageBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView imageBanner
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageBanner = imageBanner;
    }
}
