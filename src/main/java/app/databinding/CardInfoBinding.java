/*
 * Holds final references to the views of an info card: the MaterialCardView, a LinearLayout, an
 * arrow ImageView and four TextViews. The constructor stores each argument in the field of the
 * same name after ViewDataBinding takes the component, root and local field count, and callers
 * then read the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardInfoBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final LinearLayout layoutC;
    public final ImageView imageArrow;
    public final TextView textCurrentPrice;
    public final TextView textDiffFromYesterday;
    public final TextView textIndexName;
    public final TextView textUpdatedTime;

    /**
     * Four parameters share the TextView type, so a subclass that swaps two of them still
     * compiles; argument order must match these names.
     */
    protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , LinearLayout layoutC
        , ImageView imageArrow
        , TextView textCurrentPrice
        , TextView textDiffFromYesterday
        , TextView textIndexName
        , TextView textUpdatedTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutC = layoutC;
        this.imageArrow = imageArrow;
        this.textCurrentPrice = textCurrentPrice;
        this.textDiffFromYesterday = textDiffFromYesterday;
        this.textIndexName = textIndexName;
        this.textUpdatedTime = textUpdatedTime;
    }
}
