/*
 * Holds a MaterialButton and a RecyclerView from an inflated layout as public final fields, which
 * a subclass sets once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding4 extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The loadMoreButton argument is the value stored in buttonCancel.
     */
    protected ButtonRecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton loadMoreButton
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = loadMoreButton;
        this.recyclerView = recyclerView;
    }

}
