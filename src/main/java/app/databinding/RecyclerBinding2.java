/*
 * Exposes final references to an action button, a RecyclerView and an empty-state text of one
 * layout. Each is stored once from the views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyText;

    /**
     * Views arrive by position; swapping two arguments of the same type would compile but store
     * the wrong view.
     */
    protected RecyclerBinding2(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView emptyText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
