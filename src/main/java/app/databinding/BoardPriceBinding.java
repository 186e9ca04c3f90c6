/*
 * Holds direct references to the views of a price board row for Android data binding. These are
 * two DrawableStateMonitorableFrameLayout backgrounds, four text views, a BoardPriceTextView for
 * the price and two dividers. A concrete subclass locates the views and hands them to the
 * constructor once, and callers then reach them through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BoardPriceTextView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.DrawableStateMonitorableFrameLayout;

public abstract class BoardPriceBinding extends ViewDataBinding {

    public final DrawableStateMonitorableFrameLayout bgLeftCenter;
    public final DrawableStateMonitorableFrameLayout bgCenterRight;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final BoardPriceTextView priceText;
    public final View divider;
    public final View divider2;

    /**
     * Parameter order fixes which view lands in which field. leftFrame is stored as bgLeftCenter
     * and rightFrame as bgCenterRight, so a subclass must pass the frames in that order.
     */
    protected BoardPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawableStateMonitorableFrameLayout leftFrame, DrawableStateMonitorableFrameLayout rightFrame, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, BoardPriceTextView priceText, View divider, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLeftCenter = leftFrame;
        this.bgCenterRight = rightFrame;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.priceText = priceText;
        this.divider = divider;
        this.divider2 = divider2;
    }
}
