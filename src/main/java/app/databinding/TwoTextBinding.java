/*
 * Keeps a layout's two text views, titleText and valueText, as final fields set once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Both parameters are TextViews, so swapping them compiles but stores each view in the other's
     * field.
     */
    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
