/*
 * Abstract base holding final references to a LabelRecyclerView and two text views, which a
 * subclass passes to the constructor in the order list, title, value. The first three arguments go
 * unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelListBinding5 extends ViewDataBinding {
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.LabelRecyclerView labelList;
    
    protected LabelListBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.LabelRecyclerView labelList
        , android.widget.TextView titleText
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelList = labelList;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
}
