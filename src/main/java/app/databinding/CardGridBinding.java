/*
 * Abstract holder for a card layout's views: two MaterialCardViews, three LinearLayouts, an
 * ImageView, six TextViews and a FrameLayout. A subclass hands them in through the protected
 * constructor, which keeps each in a public final field. Callers read the views straight from
 * these fields; the class holds no variables and does no binding of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CardGridBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.LinearLayout layoutA;
    @NonNull
    public final android.widget.LinearLayout layoutB;
    @NonNull
    public final android.widget.LinearLayout layoutC;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardSecond;
    @NonNull
    public final android.widget.ImageView imageArrow;
    @NonNull
    public final android.widget.TextView textA;
    @NonNull
    public final android.widget.TextView textB;
    @NonNull
    public final android.widget.TextView textC;
    @NonNull
    public final android.widget.TextView textDiffFromYesterday;
    @NonNull
    public final android.widget.TextView textE;
    @NonNull
    public final android.widget.TextView textF;
    public final android.widget.FrameLayout containerFxLabel;

    /**
     * Each parameter goes to the field of the same name. A subclass must pass the views it finds
     * in exactly this order, because the compiler will not catch two arguments of the same type in
     * swapped positions.
     */
    protected CardGridBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.LinearLayout layoutA
        , android.widget.LinearLayout layoutB
        , android.widget.LinearLayout layoutC
        , com.google.android.material.card.MaterialCardView cardSecond
        , android.widget.ImageView imageArrow
        , android.widget.TextView textA
        , android.widget.TextView textB
        , android.widget.TextView textC
        , android.widget.TextView textDiffFromYesterday
        , android.widget.TextView textE
        , android.widget.TextView textF
        , android.widget.FrameLayout containerFxLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.cardSecond = cardSecond;
        this.imageArrow = imageArrow;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textDiffFromYesterday = textDiffFromYesterday;
        this.textE = textE;
        this.textF = textF;
        this.containerFxLabel = containerFxLabel;
    }
}
