package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding extends ViewDataBinding {

    public final MaterialCardView cardOne;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final MaterialCardView cardTwo;
    public final LinearLayout layoutThree;
    public final ImageView iconImage;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardOne, LinearLayout layoutOne, LinearLayout layoutTwo, MaterialCardView cardTwo, LinearLayout layoutThree, ImageView iconImage, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOne = cardOne;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.cardTwo = cardTwo;
        this.layoutThree = layoutThree;
        this.iconImage = iconImage;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }
}
