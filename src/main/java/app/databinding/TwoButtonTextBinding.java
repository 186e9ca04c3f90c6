/*
 * Holds two MaterialButtons and a message TextView that a concrete binding passes in from its
 * layout; all three are public final fields set once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class TwoButtonTextBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * Both buttons have the same type, so only the order in which a subclass passes them decides
     * which becomes firstButton and which secondButton.
     */
    protected TwoButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.messageText = messageText;
    }

}
