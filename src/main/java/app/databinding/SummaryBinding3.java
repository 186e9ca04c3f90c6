/*
 * Abstract base holding five TextViews as public final fields, assigned once by the protected
 * constructor in the same order as its parameters, after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding3 extends ViewDataBinding {
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    protected SummaryBinding3(Object bindingComponent, View root, int localFieldCount
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        , TextView labelFive
    ) {
        // The parent must be initialised before any field is assigned, because Java requires the
        // super call first.
        super(bindingComponent, root, localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

}
