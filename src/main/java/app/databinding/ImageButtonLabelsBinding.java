/*
 * Base binding that holds an image button, an image view and three text views handed in by a
 * subclass, with no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonLabelsBinding extends ViewDataBinding {

    // views
    public final ImageButton actionButton;
    public final ImageView iconView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Views are stored in argument order as actionButton, iconView, firstText, secondText and
     * thirdText; the first three arguments go straight to ViewDataBinding.
     */
    protected ImageButtonLabelsBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton actionButton, ImageView iconView, TextView firstText, TextView secondText
        , TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
