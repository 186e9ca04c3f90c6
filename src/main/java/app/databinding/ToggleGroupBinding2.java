/*
 * Abstract holder for a layout with five MaterialButtons, a MaterialButtonToggleGroup, two divider
 * views and three labels. The constructor receives the views in a fixed order and keeps each one
 * in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleGroupBinding2 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton dayButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonLimit;
    @NonNull
    public final com.google.android.material.button.MaterialButton yearButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonStop;
    /**
     * Both dividers are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final TextView labelThird;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroup;

    /**
     * Fields follow parameter position, not parameter name: weekButton is stored as buttonCancel,
     * monthButton as buttonLimit and allButton as buttonStop. dayButton and yearButton keep their
     * names.
     */
    protected ToggleGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton dayButton
        , com.google.android.material.button.MaterialButton weekButton
        , com.google.android.material.button.MaterialButton monthButton
        , com.google.android.material.button.MaterialButton yearButton
        , com.google.android.material.button.MaterialButton allButton
        , android.view.View dividerTop
        , android.view.View dividerBottom
        , android.widget.TextView labelFirst
        , android.widget.TextView labelSecond
        , android.widget.TextView labelThird
        , com.google.android.material.button.MaterialButtonToggleGroup toggleGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayButton = dayButton;
        this.buttonCancel = weekButton;
        this.buttonLimit = monthButton;
        this.yearButton = yearButton;
        this.buttonStop = allButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.toggleGroup = toggleGroup;
    }

}
