/*
 * Abstract holder for a layout of eight views: two MaterialButtons, a toggle group, a
 * LinearLayout, a RecyclerView and three TextViews. A subclass finds them and passes them to the
 * protected constructor, which keeps each in a public final field. The class holds no variables
 * and binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ToggleRecyclerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemRecyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroup;

    /**
     * Arguments land in the same-named fields by position, so a subclass must pass them in this
     * order. The two MaterialButtons sit side by side, and the compiler would not catch them if
     * swapped.
     */
    protected ToggleRecyclerBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        , android.widget.LinearLayout containerLayout
        , androidx.recyclerview.widget.RecyclerView itemRecyclerView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView countText
        , com.google.android.material.button.MaterialButtonToggleGroup toggleGroup
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.containerLayout = containerLayout;
        this.itemRecyclerView = itemRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.toggleGroup = toggleGroup;
    }
}
