/*
 * Keeps references to a layout's RecyclerView and its two material buttons, filled once through
 * the constructor and final afterward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonsBinding extends ViewDataBinding {
    public final MaterialButton buttonConfirm;
    public final MaterialButton buttonReturn;
    public final RecyclerView recyclerView;

    /**
     * The views are stored exactly as passed, so a null argument stays null in the public field.
     */
    protected RecyclerButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonConfirm
        , MaterialButton buttonReturn
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.buttonReturn = buttonReturn;
        this.recyclerView = recyclerView;
    }
}
