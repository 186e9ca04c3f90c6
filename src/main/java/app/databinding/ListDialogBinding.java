/*
 * Base holder for a dialog layout with a title, message, divider, RecyclerView and close button; a
 * concrete binding passes the views in once and callers reach them through the public final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListDialogBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton buttonClose;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.view.View dividerView;

    protected ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonClose, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText, android.widget.TextView messageText, android.view.View dividerView
        ) {
        // Subclasses must pass views in this parameter order; titleText and messageText share a
        // type, so swapping them would not be caught by a cast.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.dividerView = dividerView;
    }

}
