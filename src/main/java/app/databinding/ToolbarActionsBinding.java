package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ToolbarActionsBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final com.google.android.material.button.MaterialButton tertiaryButton;
    public final com.google.android.material.button.MaterialButton quaternaryButton;
    public final com.google.android.material.button.MaterialButton quinaryButton;
    public final com.google.android.material.button.MaterialButton senaryButton;
    public final com.google.android.material.button.MaterialButton septenaryButton;
    public final android.widget.ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ToolbarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton, com.google.android.material.button.MaterialButton tertiaryButton, com.google.android.material.button.MaterialButton quaternaryButton, com.google.android.material.button.MaterialButton quinaryButton, com.google.android.material.button.MaterialButton senaryButton, com.google.android.material.button.MaterialButton septenaryButton, android.widget.ImageView icon, TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.quinaryButton = quinaryButton;
        this.senaryButton = senaryButton;
        this.septenaryButton = septenaryButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
