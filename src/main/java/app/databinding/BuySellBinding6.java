/*
 * Abstract data-binding base for a buy/sell layout that only holds view references. A subclass
 * finds the views and passes all sixteen to the constructor. The constructor forwards the binding
 * component, root and field count to ViewDataBinding and stores each view in a public final field,
 * where callers read it directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;
import com.google.android.material.button.MaterialButton;

public abstract class BuySellBinding6 extends ViewDataBinding {
    @NonNull
    public final MaterialButton leftButton;
    @NonNull
    public final MaterialButton centerLeftButton;
    @NonNull
    public final MaterialButton centerRightButton;
    @NonNull
    public final MaterialButton rightButton;
    /**
     * Custom BuySellView widget from the shared widget package; it is held the same way as the
     * plain views, and nothing here binds data to it.
     */
    @NonNull
    public final BuySellView buySellView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonLimit;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonMarketPrice;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonStop;

    /**
     * Parameter order is the contract with the subclass: the twelve annotated views come first and
     * the four order-type buttons last. A caller passing positional arguments must keep that
     * sequence, or views land in the wrong fields.
     */
    protected BuySellBinding6(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialButton leftButton, @NonNull MaterialButton centerLeftButton, @NonNull MaterialButton centerRightButton, @NonNull MaterialButton rightButton, @NonNull BuySellView buySellView, @NonNull LinearLayout contentLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView unitText, @NonNull ConstraintLayout summaryLayout, @NonNull TextView footerText
        , com.google.android.material.button.MaterialButton buttonCancel
        , com.google.android.material.button.MaterialButton buttonLimit
        , com.google.android.material.button.MaterialButton buttonMarketPrice
        , com.google.android.material.button.MaterialButton buttonStop) {
        // The superclass call has to come first in Java. The assignments below run in a different
        // order from the parameters, which is harmless because each field is written exactly once.
        super(bindingComponent, root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonLimit = buttonLimit;
        this.buttonMarketPrice = buttonMarketPrice;
        this.buttonStop = buttonStop;
        this.leftButton = leftButton;
        this.centerLeftButton = centerLeftButton;
        this.centerRightButton = centerRightButton;
        this.rightButton = rightButton;
        this.buySellView = buySellView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.summaryLayout = summaryLayout;
        this.footerText = footerText;
    }
}
