/*
 * Keeps a BuySellView and its label TextView as public final fields for Android data binding. A
 * subclass supplies both views through the constructor, and nothing here reads or updates them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;

public abstract class BuySellBinding2 extends ViewDataBinding {

    public final BuySellView buySellView;
    public final TextView labelText;

    protected BuySellBinding2(Object _bindingComponent, View _root, int _localFieldCount, BuySellView buySellView, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buySellView = buySellView;
        this.labelText = labelText;
    }
}
