/*
 * Abstract base exposing final references to seventeen views of an orders screen: four buttons, a
 * BuySellView, an error view, a navigation recycler view, nine text views and a view animator. A
 * subclass hands them to the constructor in declared order. The constructor passes its first three
 * arguments to ViewDataBinding and stores each view in a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TatePositionOrdersBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton buttonCancel;
    public final com.google.android.material.button.MaterialButton buttonClear;
    public final com.google.android.material.button.MaterialButton buttonFullRepayment;
    
    /**
     * Nine parameters are TextView and three are MaterialButton, so argument order alone decides
     * which view each field holds. buttonSubmit is a plain Button, unlike the three buttons before
     * it.
     */
    protected TatePositionOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonCancel
        , com.google.android.material.button.MaterialButton buttonClear
        , com.google.android.material.button.MaterialButton buttonFullRepayment
        , android.widget.Button buttonSubmit
        , com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView buySellView
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView navRecyclerView
        , android.widget.TextView priceText
        , android.widget.TextView quantityText
        , android.widget.TextView totalText
        , android.widget.TextView feeText
        , android.widget.TextView noteText
        , android.widget.TextView statusText
        , android.widget.TextView timeText
        , android.widget.TextView volumeText
        , android.widget.TextView limitText
        , android.widget.ViewAnimator contentAnimator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonClear = buttonClear;
        this.buttonFullRepayment = buttonFullRepayment;
        this.buttonSubmit = buttonSubmit;
        this.buySellView = buySellView;
        this.errorView = errorView;
        this.navRecyclerView = navRecyclerView;
        this.priceText = priceText;
        this.quantityText = quantityText;
        // The totalText argument is kept in textEvalGainLoss. There is no totalText field, so
        // callers reach this view under the other name.
        this.textEvalGainLoss = totalText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.volumeText = volumeText;
        this.limitText = limitText;
        this.contentAnimator = contentAnimator;
    }
    public final android.widget.Button buttonSubmit;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView buySellView;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView navRecyclerView;
    public final android.widget.TextView priceText;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView textEvalGainLoss;
    public final android.widget.TextView feeText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView volumeText;
    public final android.widget.TextView limitText;
    public final android.widget.ViewAnimator contentAnimator;
}
