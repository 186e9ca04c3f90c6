package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarDetailBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final android.widget.TextView nameText;
    public final android.widget.TextView codeText;
    public final android.widget.TextView marketText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView changeText;
    public final android.widget.TextView timeText;

    protected ToolbarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton closeButton, android.widget.TextView nameText, android.widget.TextView codeText, android.widget.TextView marketText, android.widget.TextView priceText, android.widget.TextView changeText, android.widget.TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.nameText = nameText;
        this.codeText = codeText;
        this.marketText = marketText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.timeText = timeText;
    }

}
