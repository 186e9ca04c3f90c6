/*
 * Binds a scrollable list screen, passing its horizontal scroll view, error view, container,
 * recycler list, refresh layout, three text views and ViewAnimator to ScrollListBinding3. No
 * variables or observed fields exist, so the flag logic covers only a single initial binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class ListScreenBinding4 extends ScrollListBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids in slots 1 to 9, passed to the base class in that same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
        sViewsWithIds.put(R.id.footer_text, 8);
        sViewsWithIds.put(R.id.state_animator, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListScreenBinding4(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root LinearLayout plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListScreenBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three TextView slots (6, 7, 8) share a type, so only their position tells the base
        // class which is the title, the subtitle and the footer.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView) bindings[1]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView) bindings[4]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ViewAnimator) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's existing tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the one pass this binding needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view values to set and only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
