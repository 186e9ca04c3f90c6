/*
 * Base binding that keeps a material button, a plain button and a recycler view handed in by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListActionBinding extends ViewDataBinding {

    // views
    public final MaterialButton buttonCancel;
    public final Button buttonSave;
    public final RecyclerView itemList;

    /**
     * The first view argument is stored as buttonCancel, the second as buttonSave and the third as
     * itemList.
     */
    protected ListActionBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton actionButton, Button secondButton, RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCancel = actionButton;
        this.buttonSave = secondButton;
        this.itemList = itemList;
    }

}
