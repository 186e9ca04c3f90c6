/*
 * Abstract binding that keeps two ImageViews and two TextViews from an inflated layout as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView primaryLabel;
    public final ImageView imageMultiIcon;
    public final TextView secondaryLabel;

    /**
     * The constructor takes imageMultiIcon before the two labels, an order that differs from the
     * field declarations; each argument is stored unchanged.
     */
    protected ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView imageMultiIcon, TextView primaryLabel, TextView secondaryLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageMultiIcon = imageMultiIcon;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }
}
