/*
 * Binds a layout rooted at a LinearLayout and passes four views up to RefreshListBinding5: a
 * SwipeRefreshLayout, an ArrowNavRecyclerView, an ErrorView and a ViewAnimator that holds the
 * layout_loading include. mapBindings fills six slots: the root at 0, the ViewAnimator at 1, the
 * included LoadingBinding at 2, and the three id-mapped views at 3 to 5. With no variables or
 * observed fields, the binding methods exist to keep the included loading layout in step.
 * Invalidation, pending checks and execution all reach the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public class SwipeListLoadingBinding extends RefreshListBinding5 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // Slot 1 contains one include, whose binding is stored in slot 2. The array size of 6 must
        // match the count given to mapBindings.
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{2}, new int[]{2131493085});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297193, 3);
        sViewsWithIds.put(2131297053, 4);
        sViewsWithIds.put(2131296819, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingBinding loadingLayout;

    public SwipeListLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SwipeListLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ErrorView) bindings[5]
            , (ArrowNavRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (ViewAnimator) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingBinding) bindings[2];
        // Links the child to this binding, so rebind requests from the loading layout are routed
        // through this one.
        setContainedBinding(loadingLayout);
        this.stateAnimator.setTag(null);
        setRootTag(root);
        // This call comes after loadingLayout is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind here also reapplies the loading layout.
        loadingLayout.invalidateAll();
        requestRebind();
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
