/*
 * Holds three MaterialButtons, a RecyclerView and a MaterialButtonToggleGroup for a list screen.
 * Subclasses find these views and pass them to the constructor, and callers use the public fields
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ToggleListBinding extends ViewDataBinding {

    public final MaterialButton buttonCancel;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final RecyclerView recyclerView;

    public final MaterialButtonToggleGroup toggleGroup;

    /**
     * Records the observed-field count through ViewDataBinding, then keeps each view in a final
     * field; the three buttons share a type, so callers must keep this argument order.
     */
    protected ToggleListBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final MaterialButton buttonCancel,
            final MaterialButton secondButton, final MaterialButton thirdButton,
            final RecyclerView recyclerView, final MaterialButtonToggleGroup toggleGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.recyclerView = recyclerView;
        this.toggleGroup = toggleGroup;
    }
}
