/*
 * Base holder for a row with an icon and four text views (stockCodeText, subtitleText, valueText
 * and noteText); a concrete binding finds them in its layout and passes them in once, and the
 * public final fields give callers direct access.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView stockCodeText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView noteText;

    protected IconTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView, android.widget.TextView stockCodeText, android.widget.TextView subtitleText, android.widget.TextView valueText, android.widget.TextView noteText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.stockCodeText = stockCodeText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.noteText = noteText;
    }

}
