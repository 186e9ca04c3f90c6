/*
 * Wraps a FrameLayout root holding a SwipeRefreshLayout, an ArrowNavRecyclerView and a text view,
 * with no variables and no observed data. The public constructor finds the three children by id.
 * The private constructor gives them to the superclass, keeps the root and schedules the first
 * rebind. executeBindings has no values to push and just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;

public class RefreshListBinding2 extends ArrowNavListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the refresh layout, the list and the text view to slots 1, 2 and 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout rootLayout;

    /**
     * Nonzero from creation until the first executeBindings, which is what hasPendingBindings
     * reports.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297193, 1);
        sViewsWithIds.put(2131297053, 2);
        sViewsWithIds.put(2131297329, 3);
    }

    public RefreshListBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Size 4 holds the root and the three registered children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override protected boolean onFieldChange(final int index, final Object source, final int id) {
        return false;
    }

    @Override protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private RefreshListBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The list from slot 2 is passed before the refresh layout in slot 1 to follow the
        // superclass parameter order.
        super(bindingComponent, root, 0
                , (ArrowNavRecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[3]
        );
        // The root FrameLayout is not a superclass parameter, so this class keeps it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs after every field is set so the scheduled rebind sees a complete binding.
        this.invalidateAll();
    }

    /**
     * No variables are declared, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
