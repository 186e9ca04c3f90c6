package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;

public abstract class SwitchTextsBinding extends ViewDataBinding {

    public final SwipeDisabledSwitch switchView;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView changeText;

    public final TextView priceText;

    public final TextView rateText;

    public final TextView volumeText;

    protected SwitchTextsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final SwipeDisabledSwitch switchView, final TextView labelText, final TextView valueText,
            final TextView changeText, final TextView priceText, final TextView rateText,
            final TextView volumeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.priceText = priceText;
        this.rateText = rateText;
        this.volumeText = volumeText;
    }
}
