/*
 * Holds public final references to the views of a card layout: a MaterialButton, a LinearLayout, a
 * FragmentContainerView, a MaterialCardView, two TextViews and a FrameLayout. A subclass fills
 * them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonBack;
    /**
     * contentFrame is the only nullable field, so check it before use.
     */
    @Nullable
    public final LinearLayout contentFrame;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final android.widget.FrameLayout conatinerRoot;

    /**
     * The actionButton argument is stored in buttonBack. The other arguments go to the fields of
     * the same name, in the order listed.
     */
    protected CardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , LinearLayout contentFrame
        , FragmentContainerView fragmentContainer
        , MaterialCardView cardView
        , TextView titleText
        , TextView subtitleText
        , android.widget.FrameLayout conatinerRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = actionButton;
        this.contentFrame = contentFrame;
        this.fragmentContainer = fragmentContainer;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.conatinerRoot = conatinerRoot;
    }

}
