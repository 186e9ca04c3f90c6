package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuoteDetailBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final com.google.android.material.button.MaterialButton tertiaryButton;
    public final com.google.android.material.button.MaterialButton quaternaryButton;
    public final com.google.android.material.button.MaterialButton quinaryButton;
    public final com.google.android.material.button.MaterialButton senaryButton;
    
    protected QuoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , com.google.android.material.button.MaterialButton tertiaryButton
        , com.google.android.material.button.MaterialButton quaternaryButton
        , com.google.android.material.button.MaterialButton quinaryButton
        , com.google.android.material.button.MaterialButton senaryButton
        , com.google.android.material.card.MaterialCardView cardView
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView
        , android.widget.ImageView leftIconView
        , android.widget.ImageView rightIconView
        , android.widget.ImageView topIconView
        , android.widget.ImageView bottomIconView
        , android.widget.LinearLayout topContainer
        , android.widget.LinearLayout bottomContainer
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
        , android.widget.TextView changeText
        , android.widget.TextView rateText
        , android.widget.TextView extraText
        , android.widget.ViewAnimator contentAnimator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.quinaryButton = quinaryButton;
        this.senaryButton = senaryButton;
        this.cardView = cardView;
        this.errorView = errorView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.topIconView = topIconView;
        this.bottomIconView = bottomIconView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.rateText = rateText;
        this.extraText = extraText;
        this.contentAnimator = contentAnimator;
    }
    public final com.google.android.material.card.MaterialCardView cardView;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView;
    public final android.widget.ImageView leftIconView;
    public final android.widget.ImageView rightIconView;
    public final android.widget.ImageView topIconView;
    public final android.widget.ImageView bottomIconView;
    public final android.widget.LinearLayout topContainer;
    public final android.widget.LinearLayout bottomContainer;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView changeText;
    public final android.widget.TextView rateText;
    public final android.widget.TextView extraText;
    public final android.widget.ViewAnimator contentAnimator;
}
