/*
 * Holds three TextView labels for a layout; subclasses find them and pass them in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    /**
     * Keeps the three labels in final fields after ViewDataBinding records the observed-field
     * count; all three share a type, so the argument order alone decides which label is which.
     */
    protected ThreeTextBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final TextView firstLabel, final TextView secondLabel, final TextView thirdLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
