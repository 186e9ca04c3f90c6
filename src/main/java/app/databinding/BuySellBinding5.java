package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BuySellBinding5 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView buySellView;
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;

    protected BuySellBinding5(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView buySellView
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buySellView = buySellView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
