/*
 * Gives direct, final access to one image view and three text views of a layout. The protected
 * constructor assigns all of them once, after ViewDataBinding has been set up with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTextBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected AbstractImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
