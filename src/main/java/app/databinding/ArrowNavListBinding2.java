/*
 * Holds the cancel button and the arrow-key navigable list of a selection dialog, handing the base
 * data-binding state to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;

public abstract class ArrowNavListBinding2 extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton buttonCancel;
    public final ArrowNavRecyclerView recyclerView;

    protected ArrowNavListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonCancel, ArrowNavRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds an already inflated view with the default binding component; the cast assumes the view
     * came from the layout named here.
     */
    public static ArrowNavListBinding2 bind(@androidx.annotation.NonNull View view) {
        return (ArrowNavListBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenlazo.kabu.kaburoid.R.layout.dialog_panel_type_selection);
    }
}
