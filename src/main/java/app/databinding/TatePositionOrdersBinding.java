package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TatePositionOrdersBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final com.google.android.material.button.MaterialButton tertiaryButton;
    
    protected TatePositionOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , com.google.android.material.button.MaterialButton tertiaryButton
        , android.widget.Button actionButton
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
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.actionButton = actionButton;
        this.buySellView = buySellView;
        this.errorView = errorView;
        this.navRecyclerView = navRecyclerView;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.volumeText = volumeText;
        this.limitText = limitText;
        this.contentAnimator = contentAnimator;
    }
    public final android.widget.Button actionButton;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView buySellView;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView navRecyclerView;
    public final android.widget.TextView priceText;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView totalText;
    public final android.widget.TextView feeText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView volumeText;
    public final android.widget.TextView limitText;
    public final android.widget.ViewAnimator contentAnimator;
}
