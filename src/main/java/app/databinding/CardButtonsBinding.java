/*
 * Abstract binding for a card layout with two buttons, three text lines and a divider; a concrete
 * subclass locates the views and passes them in, and this class exposes them as final fields so
 * callers reach each view without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class CardButtonsBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final com.google.android.material.card.MaterialCardView card;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final android.view.View divider;

    /**
     * Arguments are assigned by position, so a subclass must pass views in exactly this order; a
     * swapped pair of same-typed views would compile and bind the wrong view.
     */
    protected CardButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton, com.google.android.material.card.MaterialCardView card, TextView titleText, TextView subtitleText, TextView priceText, android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.divider = divider;
    }

}
