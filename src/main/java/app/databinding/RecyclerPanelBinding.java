/*
 * Concrete binding for a LinearLayout root holding an ArrowNavRecyclerView and a MaterialButton,
 * handed to ArrowNavListBinding2. mapBindings fills three slots: the root in 0, the recycler view
 * in 1 and the button in 2. Rebinding updates no view and only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.google.android.material.button.MaterialButton;

public class RecyclerPanelBinding extends ArrowNavListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 2 is passed before the recycler view in slot 1, following the
        // superclass's parameter order.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (ArrowNavRecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Two id entries give the recycler view slot 1 and the button slot 2; a wrong slot here
        // would break the casts in the constructor.
        sparseIntArray.put(2131297053, 1);
        sViewsWithIds.put(2131296395, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
