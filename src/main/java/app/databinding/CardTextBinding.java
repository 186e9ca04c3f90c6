/*
 * Holds the view references for a layout made of a MaterialCardView and a text view; concrete
 * subclasses locate the views and pass them in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final TextView textView;

    /**
     * Passes the observed-field count on to ViewDataBinding, then stores both views in final
     * fields.
     */
    protected CardTextBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final MaterialCardView cardView, final TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.textView = textView;
    }
}
