package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    protected ImageBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
