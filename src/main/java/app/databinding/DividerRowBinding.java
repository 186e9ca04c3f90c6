/*
 * Abstract base that holds a row layout's two MaterialTextViews, two divider views and four
 * further views as final public fields. The constructor assigns each field once from views a
 * subclass supplies in its parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DividerRowBinding extends ViewDataBinding {
    @NonNull

    public final MaterialTextView titleText;
    @NonNull

    public final MaterialTextView detailText;
    @NonNull

    public final View viewStretchingLine;
    @NonNull

    public final View viewFixedLine;
    public final android.widget.TextView priceText;
    public final View containerStockCode;
    public final View buttonAlert;
    public final View buttonWatchList;
    /**
     * Parameter and field names differ: subtitleText becomes detailText, topDivider becomes
     * viewStretchingLine and bottomDivider becomes viewFixedLine. The remaining parameters keep
     * their names.
     */
    protected DividerRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView titleText, MaterialTextView subtitleText, View topDivider
        , View bottomDivider, android.widget.TextView priceText, View containerStockCode, View buttonAlert
        , View buttonWatchList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.containerStockCode = containerStockCode;
        this.buttonAlert = buttonAlert;
        this.buttonWatchList = buttonWatchList;
        this.titleText = titleText;
        this.detailText = subtitleText;
        this.viewStretchingLine = topDivider;
        this.viewFixedLine = bottomDivider;
    }
}
