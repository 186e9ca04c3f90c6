/*
 * Abstract binding for a toolbar-style layout with a back button, six further buttons, an icon and
 * two text lines, each kept as a public final field set once by the constructor from views a
 * concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ToolbarActionsBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton buttonBack;
    public final com.google.android.material.button.MaterialButton buttonBestExe;
    public final com.google.android.material.button.MaterialButton buttonContactUs;
    public final com.google.android.material.button.MaterialButton buttonDisclaimer;
    public final com.google.android.material.button.MaterialButton buttonManual;
    public final com.google.android.material.button.MaterialButton buttonShoken;
    public final com.google.android.material.button.MaterialButton buttonTermsOfService;
    public final android.widget.ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Seven MaterialButton parameters and two TextView parameters are told apart only by position,
     * so a subclass passing them in another order would compile and bind the wrong views; the
     * ViewDataBinding base is set up before any field is assigned.
     */
    protected ToolbarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonBack, com.google.android.material.button.MaterialButton buttonBestExe, com.google.android.material.button.MaterialButton buttonContactUs, com.google.android.material.button.MaterialButton buttonDisclaimer, com.google.android.material.button.MaterialButton buttonManual, com.google.android.material.button.MaterialButton buttonShoken, com.google.android.material.button.MaterialButton buttonTermsOfService, android.widget.ImageView icon, TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonBestExe = buttonBestExe;
        this.buttonContactUs = buttonContactUs;
        this.buttonDisclaimer = buttonDisclaimer;
        this.buttonManual = buttonManual;
        this.buttonShoken = buttonShoken;
        this.buttonTermsOfService = buttonTermsOfService;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
