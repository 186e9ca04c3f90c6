/*
 * Holds two image views and two text views of one layout as final fields. The protected
 * constructor assigns each of them once, after the base class is initialized with the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoImageTwoTextBinding extends ViewDataBinding {

    /**
     * imageMultiIcon and imageView are both plain ImageViews, so they accept the same operations.
     */
    public final ImageView imageMultiIcon;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;

    protected AbstractTwoImageTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageMultiIcon
        , ImageView imageView
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMultiIcon = imageMultiIcon;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
