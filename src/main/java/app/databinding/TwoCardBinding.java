/*
 * Abstract base exposing two MaterialCardViews and three TextViews as public final fields, set
 * once through the protected constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TwoCardBinding extends ViewDataBinding {
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    protected TwoCardBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView firstCard
        , MaterialCardView secondCard
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
    ) {
        // localFieldCount passes straight to ViewDataBinding, which uses it to size its table of
        // observed fields; the views are stored only after that setup.
        super(bindingComponent, root, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
