/*
 * Maps a layout with a SideShadowNavHorizontalScrollView, a LinearLayout, an ArrowNavRecyclerView,
 * a CustomSwipeRefreshLayout, text views, an ErrorView and a ViewAnimator into a
 * SideNavErrorBinding. It also attaches an included loading layout inside the ViewAnimator. With
 * no variables, its work is bookkeeping: invalidateAll marks this binding and the loading binding
 * dirty, executeBindings clears its own flag and runs the loading binding, and hasPendingBindings
 * reports either one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView;

public class ScrollNavBinding extends SideNavErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots; the layout named layout_loading sits under slot 1, the ViewAnimator, and
        // its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
                , new String[] {"layout_loading"}
                , new int[] {2}
                , new int[] {2131493085});
        // Views located by id fill slots 3 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296920, 3);
        sViewsWithIds.put(2131297283, 4);
        sViewsWithIds.put(2131297284, 5);
        sViewsWithIds.put(2131296766, 6);
        sViewsWithIds.put(2131297193, 7);
        sViewsWithIds.put(2131297053, 8);
        sViewsWithIds.put(2131297329, 9);
        sViewsWithIds.put(2131296819, 10);
    }

    private final LinearLayout rootLayout;
    private final LoadingBinding loadingLayout;
    private long dirtyFlags = -1L;

    public ScrollNavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ScrollNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the SideNavErrorBinding parameter order, not slot order; a mismatched
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (SideShadowNavHorizontalScrollView) bindings[6]
                , (ErrorView) bindings[10]
                , (LinearLayout) bindings[3]
                , (ArrowNavRecyclerView) bindings[8]
                , (CustomSwipeRefreshLayout) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (ViewAnimator) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must be assigned before invalidateAll below, which calls loadingLayout.invalidateAll.
        this.loadingLayout = (LoadingBinding) bindings[2];
        // Registers the included binding as a child of this one.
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
        // Also marks the included loading binding dirty.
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
        // Pending work in the included layout counts as pending here too.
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
        // Runs the included layout's bindings even though this binding has none of its own.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
