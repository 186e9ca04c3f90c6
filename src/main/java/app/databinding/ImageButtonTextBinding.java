/*
 * Base binding that keeps an AppCompat image button and a text view supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonTextBinding extends ViewDataBinding {

    // views
    public final AppCompatImageButton closeButton;
    public final TextView textView;

    /**
     * Stores closeButton and textView after ViewDataBinding is set up with the component, root and
     * local field count.
     */
    protected ImageButtonTextBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton closeButton, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.textView = textView;
    }
}
