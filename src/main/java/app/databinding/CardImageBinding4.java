/*
 * Abstract base that exposes a card layout's MaterialCardView, Guideline, ImageView and title
 * TextView as final public fields. The constructor stores them once after passing the binding
 * component, root and local field count up to ViewDataBinding. The argument order follows the
 * field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding4 extends ViewDataBinding {
    @NonNull

    public final MaterialCardView cardView;
    @NonNull

    public final Guideline guideline;
    @NonNull

    public final ImageView imageView;
    @NonNull

    public final TextView titleView;
    protected CardImageBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView, Guideline guideline, ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.guideline = guideline;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
