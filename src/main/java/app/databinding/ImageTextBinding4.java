package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
    public final ImageView primaryIcon;
    public final TextView primaryLabel;
    public final ImageView secondaryIcon;
    public final TextView secondaryLabel;

    protected ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView primaryIcon, ImageView secondaryIcon, TextView primaryLabel, TextView secondaryLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }
}
