/*
 * Gives callers typed, final references to an action button, a Lottie animation view and a message
 * text of one layout. A subclass sets them once when it builds the binding from an inflated root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AnimationBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView messageText;

    /**
     * Subclasses supply the three views by position, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected AnimationBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
