/*
 * Binds a layout with a FrameLayout root to the four views ErrorListBinding2 exposes and nests the
 * binding of an included loading layout; it binds no variables or expressions of its own.
 * mapBindings fills six slots, and the constructor adopts the loading binding from slot 2. Every
 * invalidate, pending check and rebind is forwarded to that binding, so the whole tree rebinds as
 * one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public class ErrorRecyclerBinding extends ErrorListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1, cast to ViewAnimator, holds the layout_loading include, and its
        // binding lands in slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_loading"}, new int[] {2}, new int[] {2131493085});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297053, 3);
        sViewsWithIds.put(2131296819, 4);
        sViewsWithIds.put(2131296407, 5);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final LoadingBinding loadingLayout;

    public ErrorRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ErrorRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (ErrorView) bindings[4]
            , (RecyclerView) bindings[3]
            , (ViewAnimator) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingBinding) bindings[2];
        // Links the loading binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.loadingLayout);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so invalidating this binding also refreshes the
        // loading layout.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the loading binding has work, even though this binding's own
        // flags are zero.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Own flags are simply cleared; the only real binding work is the loading layout's.
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
