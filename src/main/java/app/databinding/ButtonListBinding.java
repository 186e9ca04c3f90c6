/*
 * Abstract holder for the four views of a list screen with add, cancel and save buttons. A
 * concrete subclass finds the views and passes them to this constructor, which first runs the
 * ViewDataBinding setup and then stores each view in a public final field for callers to use
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonAdd;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCancel;
    @NonNull
    public final android.widget.Button buttonSave;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView;

    /**
     * Views arrive by position. buttonAdd and buttonCancel share the MaterialButton type, so
     * swapping them at a call site still compiles and would wire the wrong views.
     */
    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonAdd
    , com.google.android.material.button.MaterialButton buttonCancel
    , android.widget.Button buttonSave
    , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView
    ) {
        // super must come first. It receives the binding component, the root view and the number
        // of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAdd = buttonAdd;
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        this.recyclerView = recyclerView;
    }
}
