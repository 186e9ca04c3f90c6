package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonListBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton positiveButton;
    public final com.google.android.material.button.MaterialButton negativeButton;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView listView;

    protected DualButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton positiveButton, com.google.android.material.button.MaterialButton negativeButton, com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.listView = listView;
    }

}
