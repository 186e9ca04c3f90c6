/*
 * Abstract base keeping final references to a left and a right TextView passed in by the subclass.
 * Since both share a type, argument order alone decides which is which.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public final android.widget.TextView leftText;
    public final android.widget.TextView rightText;
    
    protected TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView leftText
        , android.widget.TextView rightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
