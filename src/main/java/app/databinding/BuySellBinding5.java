/*
 * Abstract holder for three views of one layout: a custom buy/sell view and two TextViews, each
 * kept in a public final field by the protected constructor for a subclass that locates the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BuySellBinding5 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView buySellView;
    @NonNull
    public final android.widget.TextView buySellText;
    @NonNull
    public final android.widget.TextView tradeTypeText;

    /**
     * Each field is assigned exactly as passed, with no null check.
     */
    protected BuySellBinding5(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView buySellView
        , android.widget.TextView buySellText
        , android.widget.TextView tradeTypeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buySellView = buySellView;
        this.buySellText = buySellText;
        this.tradeTypeText = tradeTypeText;
    }
}
