package app.databinding;

import android.view.View;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;

public abstract class ArrowNavListBinding2 extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton actionButton;
    public final ArrowNavRecyclerView recyclerView;

    protected ArrowNavListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton, ArrowNavRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

}
