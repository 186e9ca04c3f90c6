/*
 * Binds a linear layout holding a view animator with an included loading layout, plus list, error
 * and button views. mapBindings fills ten slots: the root at 0, the animator at 1, the included
 * LoadingBinding at 2, and id-mapped views at 3 to 9. The eight widget slots go to the
 * ListErrorBinding2 superclass. The loading binding is kept here, and every rebind, pending check
 * and invalidation is forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class LoadingContentBinding2 extends ListErrorBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that the view in slot 1 includes layout_loading, and that the child binding is
        // placed in slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_loading"}, new int[] {2}, new int[] {R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel_more, 3);
        sViewsWithIds.put(R.id.top_text, 4);
        sViewsWithIds.put(R.id.nav_list, 5);
        sViewsWithIds.put(R.id.error_layout, 6);
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.left_button, 8);
        sViewsWithIds.put(R.id.right_button, 9);
    }
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    private final LoadingBinding loadingLayout;

    public LoadingContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoadingContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ViewAnimator) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingBinding) bindings[2];
        // Registers the loading binding as contained, so its rebind requests run through this
        // binding.
        setContainedBinding(this.loadingLayout);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared first; then the included binding runs its pending
        // bindings.
        executeBindingsOn(loadingLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, so callers waiting on
        // this binding also wait on the loading layout.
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
        // Invalidating the child first means the single rebind requested next also refreshes the
        // loading layout.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
