/*
 * Abstract base that holds a MaterialCardView and a label TextView as public final fields, each
 * assigned once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding4 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView labelText;

    protected CardBinding4(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView cardView
        , TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.labelText = labelText;
    }

}
