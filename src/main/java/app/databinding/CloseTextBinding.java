/*
 * Abstract holder for a two-view layout: an image button and a title TextView, kept in public
 * final fields by the protected constructor for a subclass that locates them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CloseTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton buttonDelete;
    @NonNull
    public final android.widget.TextView textTitle;

    protected CloseTextBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton buttonDelete
        , android.widget.TextView textTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonDelete = buttonDelete;
        this.textTitle = textTitle;
    }
}
