/*
 * Binds a FrameLayout screen that switches between an error view, a list and an included loading
 * layout. The included LoadingBinding is registered as a child. invalidateAll, hasPendingBindings
 * and executeBindings each forward to it after handling this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ErrorListBinding7 extends ErrorListBinding6  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 6 matches the slots mapBindings fills: the root in 0, the switcher in 1, the
        // include in 2 and the three id-mapped views in 3 to 5.
        sIncludes = new IncludedLayouts(6);
        // the loading layout is included inside binding 1 and kept at binding index 2
        sIncludes.setIncludes(1
            , new String[] {"layout_loading"}
            , new int[] {2}
            , new int[] {2131493085});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297053, 3);
        sViewsWithIds.put(2131296819, 4);
        sViewsWithIds.put(2131296407, 5);
    }
    // views
    private final FrameLayout rootLayout;
    private final LoadingBinding loadingLayout;

    public ErrorListBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ErrorListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[4]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView) bindings[3]
            , (android.widget.ViewAnimator) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mapBindings places the included layout's binding object, not a view, in slot 2.
        this.loadingLayout = (LoadingBinding) bindings[2];
        // Registering it as contained lets its rebind requests reach this parent binding.
        setContainedBinding(this.loadingLayout);
        this.contentSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so both layouts rebind together.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the loading layout counts as pending here. It is checked outside the
        // lock on this binding.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
