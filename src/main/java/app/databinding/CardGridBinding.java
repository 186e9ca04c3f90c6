package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CardGridBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardFirst;
    @NonNull
    public final android.widget.LinearLayout layoutA;
    @NonNull
    public final android.widget.LinearLayout layoutB;
    @NonNull
    public final android.widget.LinearLayout layoutC;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardSecond;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView textA;
    @NonNull
    public final android.widget.TextView textB;
    @NonNull
    public final android.widget.TextView textC;
    @NonNull
    public final android.widget.TextView textD;
    @NonNull
    public final android.widget.TextView textE;
    @NonNull
    public final android.widget.TextView textF;

    protected CardGridBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView cardFirst
        , android.widget.LinearLayout layoutA
        , android.widget.LinearLayout layoutB
        , android.widget.LinearLayout layoutC
        , com.google.android.material.card.MaterialCardView cardSecond
        , android.widget.ImageView iconView
        , android.widget.TextView textA
        , android.widget.TextView textB
        , android.widget.TextView textC
        , android.widget.TextView textD
        , android.widget.TextView textE
        , android.widget.TextView textF
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardFirst = cardFirst;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.cardSecond = cardSecond;
        this.iconView = iconView;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
    }
}
