/*
 * Holds a SwipeDisabledSwitch and six text views for one row; concrete subclasses locate them and
 * pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;

public abstract class SwitchTextsBinding extends ViewDataBinding {

    public final SwipeDisabledSwitch switchView;

    public final TextView textMarketName;

    public final TextView textOver;

    public final TextView changeText;

    public final TextView textStockCode;

    public final TextView rateText;

    public final TextView textUnder;

    /**
     * Stores the switch and six text views in final fields after ViewDataBinding records the
     * observed-field count; callers must pass them in this exact order, since six share the
     * TextView type.
     */
    protected SwitchTextsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final SwipeDisabledSwitch switchView, final TextView textMarketName, final TextView textOver,
            final TextView changeText, final TextView textStockCode, final TextView rateText,
            final TextView textUnder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.textMarketName = textMarketName;
        this.textOver = textOver;
        this.changeText = changeText;
        this.textStockCode = textStockCode;
        this.rateText = rateText;
        this.textUnder = textUnder;
    }
}
