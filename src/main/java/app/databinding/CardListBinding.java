/*
 * Gives a list card layout's views to callers as public final fields under Android data binding.
 * They are two MaterialCardViews, three LinearLayouts, an arrow ImageView, five TextViews and a
 * FrameLayout stored as containerCfdLabel. A subclass finds the views and passes them in one
 * constructor call, and the fields never change afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final MaterialCardView cardTwo;
    public final LinearLayout layoutThree;
    public final ImageView imageArrow;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textDiffFromYesterday;
    public final TextView textFour;
    public final TextView textFive;
    public final android.widget.FrameLayout containerCfdLabel;

    /**
     * Arguments are taken by position and each is stored in the field of the same name. A subclass
     * must therefore keep this order, including the trailing FrameLayout.
     */
    protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, LinearLayout layoutOne, LinearLayout layoutTwo, MaterialCardView cardTwo, LinearLayout layoutThree, ImageView imageArrow, TextView textOne, TextView textTwo, TextView textDiffFromYesterday, TextView textFour, TextView textFive, android.widget.FrameLayout containerCfdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.cardTwo = cardTwo;
        this.layoutThree = layoutThree;
        this.imageArrow = imageArrow;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textDiffFromYesterday = textDiffFromYesterday;
        this.textFour = textFour;
        this.textFive = textFive;
        this.containerCfdLabel = containerCfdLabel;
    }
}
