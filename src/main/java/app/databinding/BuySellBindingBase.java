package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;

public abstract class BuySellBindingBase extends ViewDataBinding {
    public final BuySellView buySellView;
    public final TextView accountTypeText;
    public final TextView headerText;
    public final TextView textThird;
    public final TextView firstText;
    public final TextView valueText;
    public final TextView noteText;
    public final TextView text49;
    public final TextView text50;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView maxText;
    public final TextView hintText3;
    public final TextView errorText;
    public final TextView limitText;

    protected BuySellBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , BuySellView buySellView
        , TextView accountTypeText
        , TextView headerText
        , TextView textThird
        , TextView firstText
        , TextView valueText
        , TextView noteText
        , TextView text49
        , TextView text50
        , TextView secondText
        , TextView thirdText
        , TextView maxText
        , TextView hintText3
        , TextView errorText
        , TextView limitText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buySellView = buySellView;
        this.accountTypeText = accountTypeText;
        this.headerText = headerText;
        this.textThird = textThird;
        this.firstText = firstText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.text49 = text49;
        this.text50 = text50;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.maxText = maxText;
        this.hintText3 = hintText3;
        this.errorText = errorText;
        this.limitText = limitText;
    }
}
