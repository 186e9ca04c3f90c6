/*
 * Holds a list row's delete button, drag-handle image and two text views as public final fields,
 * set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding extends ViewDataBinding {
    public final AppCompatImageButton buttonDelete;
    public final AppCompatImageView dragHandle;
    public final TextView subtitleText;
    public final TextView titleText;

    protected ImageActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton buttonDelete
        , AppCompatImageView dragHandle
        , TextView subtitleText
        , TextView titleText
        ) {
        // The two TextView parameters share a type, so only their order separates subtitleText
        // from titleText.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.dragHandle = dragHandle;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
