/*
 * Abstract holder for a framed button layout: a MaterialButton, its FrameLayout and two text
 * views. A concrete subclass passes the found views in, and this constructor stores them in public
 * final fields after the base setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameButtonBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * titleText and subtitleText are both TextView and sit next to each other in the argument
     * list, so a call site that swaps them compiles and shows each text in the other view.
     */
    protected FrameButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
    , android.widget.FrameLayout frameLayout
    , android.widget.TextView titleText
    , android.widget.TextView subtitleText
    ) {
        // The base constructor runs first with the component, the root and the observed-field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
