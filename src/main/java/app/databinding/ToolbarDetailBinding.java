/*
 * Base holder for a detail toolbar with a delete image button and six TextViews (textMarketName,
 * textStockCode, marketText, textOver, changeText and textUnder); a concrete binding passes them
 * in once and callers use the public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarDetailBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton buttonDelete;
    public final android.widget.TextView textMarketName;
    public final android.widget.TextView textStockCode;
    public final android.widget.TextView marketText;
    public final android.widget.TextView textOver;
    public final android.widget.TextView changeText;
    public final android.widget.TextView textUnder;

    /**
     * The six TextViews share a type, so the order a subclass passes them in is not checked by the
     * compiler and must match this parameter list.
     */
    protected ToolbarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton buttonDelete, android.widget.TextView textMarketName, android.widget.TextView textStockCode, android.widget.TextView marketText, android.widget.TextView textOver, android.widget.TextView changeText, android.widget.TextView textUnder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.textMarketName = textMarketName;
        this.textStockCode = textStockCode;
        this.marketText = marketText;
        this.textOver = textOver;
        this.changeText = changeText;
        this.textUnder = textUnder;
    }

}
