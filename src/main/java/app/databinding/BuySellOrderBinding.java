/*
 * Abstract base that holds an order form's four MaterialButtons, a BuySellView, two layouts and
 * four TextViews as final public fields. A subclass passes the views to the constructor, which
 * assigns each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;
import com.google.android.material.button.MaterialButton;

public abstract class BuySellOrderBinding extends ViewDataBinding {
    @NonNull

    public final MaterialButton buttonStop;
    @NonNull

    public final MaterialButton buttonCancel;
    @NonNull

    public final MaterialButton buttonMarketPrice;
    @NonNull

    public final MaterialButton buttonLimit;
    @NonNull

    public final BuySellView buySellView;
    @NonNull

    public final LinearLayout layout;
    @NonNull

    public final TextView firstText;
    @NonNull

    public final TextView secondText;
    @NonNull

    public final TextView thirdText;
    @NonNull

    public final ConstraintLayout constraintLayout;
    @NonNull

    public final TextView fourthText;
    /**
     * The button parameters are numbered rather than named, and their position alone decides the
     * field. firstButton goes to buttonStop, secondButton to buttonCancel, thirdButton to
     * buttonMarketPrice and fourthButton to buttonLimit, so reordering the arguments in a subclass
     * silently moves each button's role.
     */
    protected BuySellOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton
        , MaterialButton fourthButton, BuySellView buySellView, LinearLayout layout
        , TextView firstText, TextView secondText, TextView thirdText
        , ConstraintLayout constraintLayout, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStop = firstButton;
        this.buttonCancel = secondButton;
        this.buttonMarketPrice = thirdButton;
        this.buttonLimit = fourthButton;
        this.buySellView = buySellView;
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.constraintLayout = constraintLayout;
        this.fourthText = fourthText;
    }
}
