package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PriceDetailBinding extends ViewDataBinding {

    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView changeText;
    public final android.widget.TextView rateText;
    public final android.widget.TextView volumeText;
    public final android.widget.TextView highText;
    public final android.widget.TextView lowText;
    public final android.widget.TextView openText;
    public final android.widget.TextView closeText;
    public final android.widget.TextView marketText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView updatedText;

    protected PriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateText, android.widget.TextView timeText, android.widget.TextView priceText, android.widget.TextView changeText, android.widget.TextView rateText, android.widget.TextView volumeText, android.widget.TextView highText, android.widget.TextView lowText, android.widget.TextView openText, android.widget.TextView closeText, android.widget.TextView marketText, android.widget.TextView statusText, android.widget.TextView noteText, android.widget.TextView updatedText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.rateText = rateText;
        this.volumeText = volumeText;
        this.highText = highText;
        this.lowText = lowText;
        this.openText = openText;
        this.closeText = closeText;
        this.marketText = marketText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.updatedText = updatedText;
    }

}
