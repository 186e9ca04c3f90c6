package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final android.widget.Button thirdButton;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView;

    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton firstButton
    , com.google.android.material.button.MaterialButton secondButton
    , android.widget.Button thirdButton
    , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.recyclerView = recyclerView;
    }
}
