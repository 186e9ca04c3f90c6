/*
 * Binds a layout rooted at a ConstraintLayout in which a ViewAnimator holds the layout_loading
 * include, and passes ten views up to ListScreenBinding3. mapBindings fills a 12-slot array: slot
 * 0 is the root, slot 1 the ViewAnimator, slot 2 the included LoadingBinding, and slots 3 to 11
 * come from the id table. The binding has no variables of its own. Its only binding work is to
 * forward invalidation, pending checks and execution to the contained LoadingBinding, so that the
 * included layout is rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public class ErrorRecyclerBinding2 extends ListScreenBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 12 matches the slot count. setIncludes records that the view in slot 1 contains one
        // include, layout_loading, whose binding goes into slot 2 and is inflated from the given
        // layout id.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{2}, new int[]{2131493085});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296657, 3);
        sViewsWithIds.put(2131296379, 4);
        sViewsWithIds.put(2131297518, 5);
        sViewsWithIds.put(2131297053, 6);
        sViewsWithIds.put(2131296751, 7);
        sViewsWithIds.put(2131296819, 8);
        sViewsWithIds.put(2131297603, 9);
        sViewsWithIds.put(2131296665, 10);
        sViewsWithIds.put(2131296395, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    @NonNull
    private final LoadingBinding loadingLayout;

    public ErrorRecyclerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ErrorRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[11]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (CoordinatorLayout) bindings[7]
            , (ErrorView) bindings[8]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (ViewAnimator) bindings[1]
            , (View) bindings[9]
        );
        // Slot 0 is the root, so it is kept here rather than passed to the superclass.
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.loadingLayout = (LoadingBinding) bindings[2];
        // Registering the child as contained links it to this binding, so a rebind the loading
        // layout requests is routed through this one.
        setContainedBinding(loadingLayout);
        this.stateAnimator.setTag(null);
        setRootTag(root);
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
        // Without this call the included loading layout would never apply its pending bindings,
        // because this binding has nothing of its own to apply.
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that waits on
        // hasPendingBindings also waits for the loading layout.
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
