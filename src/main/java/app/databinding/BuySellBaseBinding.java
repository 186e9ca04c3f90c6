/*
 * Holds typed, public final references to twelve views: three Material buttons, a BuySellView, two
 * LinearLayouts, five TextViews and a FrameLayout. Subclasses find these views and pass them into
 * the constructor by position, and each one lands in one field. No data is bound here;
 * invalidation and binding passes are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BuySellBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCancelOrder;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonEditOrder;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView buySellView;
    @NonNull
    public final android.widget.LinearLayout leftContainer;
    @NonNull
    public final android.widget.LinearLayout rightContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final android.widget.FrameLayout containerStopConditionRow;

    /**
     * Parameters are positional, and the five TextViews come in a row, as do the three
     * MaterialButtons. A subclass that swaps two same-typed arguments still compiles but wires the
     * wrong view. _localFieldCount goes straight to ViewDataBinding, which sizes its table of
     * observed fields from it.
     */
    protected BuySellBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton primaryButton
            , com.google.android.material.button.MaterialButton secondButton
            , com.google.android.material.button.MaterialButton tertiaryButton
            , com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView buySellView
            , android.widget.LinearLayout leftContainer
            , android.widget.LinearLayout rightContainer
            , TextView titleText
            , TextView subtitleText
            , TextView priceText
            , TextView quantityText
            , TextView statusText
            , android.widget.FrameLayout containerStopConditionRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The button fields take their views from the parameters named primaryButton, secondButton
        // and tertiaryButton, in that order.
        this.buttonCancel = primaryButton;
        this.buttonCancelOrder = secondButton;
        this.buttonEditOrder = tertiaryButton;
        this.buySellView = buySellView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.statusText = statusText;
        this.containerStopConditionRow = containerStopConditionRow;
    }
}
