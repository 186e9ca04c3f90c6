/*
 * Binding for a layout whose ViewAnimator in slot 1 includes a loading layout, bound by its own
 * LoadingBinding in slot 2. mapBindings fills thirteen slots from the root, the include and the
 * ids listed below, and the constructor hands most of them to RefreshBinding. Each rebind step
 * (invalidateAll, executeBindings and hasPendingBindings) handles this binding's own flag and then
 * passes on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView;

public class LoadingContentBinding extends RefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the same 13 slots mapBindings uses, whose highest index is 12. setIncludes
        // says the view in slot 1 contains one include, layout_loading, whose binding goes into
        // slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.error_layout, 3);
        sparseIntArray.put(R.id.first_button, 4);
        sparseIntArray.put(R.id.indicator_view, 5);
        sparseIntArray.put(R.id.list_recycler_view, 6);
        sparseIntArray.put(R.id.refresh_layout, 7);
        sparseIntArray.put(R.id.header_scroll_view, 8);
        sparseIntArray.put(R.id.second_indicator_view, 9);
        sparseIntArray.put(R.id.recycler_view, 10);
        sparseIntArray.put(R.id.toggle_group, 11);
        sparseIntArray.put(R.id.error_view, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingBinding loadingLayout;
    private long mDirtyFlags;

    public LoadingContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoadingContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots in its own parameter order, not numeric order. For
        // example, slot 8 comes first as the horizontal scroll view and slot 1, the ViewAnimator,
        // comes last.
        super(bindingComponent, root, 0, (SideShadowNavHorizontalScrollView) bindings[8], (ErrorView) bindings[12], (LinearLayout) bindings[3], (ArrowNavRecyclerView) bindings[10], (CustomSwipeRefreshLayout) bindings[9], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (ViewAnimator) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingBinding) bindings[2];
        // Marking the included binding as contained ties it to this binding, which drives its
        // rebinding through the calls below.
        setContainedBinding(this.loadingLayout);
        // animator is the superclass field set from slot 1; its tag is cleared just as the root
        // layout's is.
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the included binding's own pending work, so the loading layout
        // updates in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.loadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work is pending if this binding's flag is set or if the included binding still has
        // something to apply.
        return this.loadingLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
