/*
 * Base holder for a layout with confirm and return Material buttons and an arrow-navigation
 * RecyclerView; subclasses pass in the three views found in the layout and the fields keep them
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonListBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton buttonConfirm;
    public final com.google.android.material.button.MaterialButton buttonReturn;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView listView;

    protected DualButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonConfirm, com.google.android.material.button.MaterialButton buttonReturn, com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView listView
        ) {
        // The local field count goes straight to ViewDataBinding, which sizes its observer slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.buttonReturn = buttonReturn;
        this.listView = listView;
    }

}
