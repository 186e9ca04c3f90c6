/*
 * Concrete binding for a layout rooted in a ViewAnimator that also includes a loading layout,
 * supplying ErrorRefreshBinding with an ErrorView, an ArrowNavRecyclerView, a SwipeRefreshLayout
 * and a TextView. mapBindings fills six slots: the included layout's binding goes into slot 1 via
 * sIncludes, and the id-mapped views go into slots 2–5. Invalidation, pending checks and execution
 * each handle this binding's own flag and then forward to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public class ErrorListBinding4 extends ErrorRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LoadingBinding mboundView1;
    private long mDirtyFlags;

    public ErrorListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ErrorListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ErrorView) bindings[5], (ArrowNavRecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (TextView) bindings[4], (ViewAnimator) bindings[0]);
        this.mDirtyFlags = -1;
        this.mboundView1 = (LoadingBinding) bindings[1];
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.mboundView1);
        this.viewFlipper.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The included binding is invalidated too, so both report pending work until the next
        // executeBindings.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early when this binding is dirty; otherwise the answer comes from the
            // included binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView1.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings right after this binding's flag is cleared.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // Declares that the view in slot 0 includes one layout, named layout_loading, whose
        // binding goes into slot 1 and is built for the given layout id.
        includedLayouts.setIncludes(0, new String[]{"layout_loading"}, new int[]{1}, new int[]{2131493085});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297193, 2);
        sViewsWithIds.put(2131297053, 3);
        sViewsWithIds.put(2131297329, 4);
        sViewsWithIds.put(2131296819, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
