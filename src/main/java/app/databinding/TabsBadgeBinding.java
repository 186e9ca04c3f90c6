/*
 * Binds a constraint layout with a tab bar, a badge, a button, two frames, a view pager and three
 * plain views. mapBindings fills ten slots: the root at 0, found by tag, and the other nine
 * through sViewsWithIds. The constructor reorders these slots to match the BadgeTabsBinding
 * parameters. Nothing is data-bound, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TabsBadgeBinding extends BadgeTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots 1 to 9; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296334, 1);
        sViewsWithIds.put(2131297212, 2);
        sViewsWithIds.put(2131296344, 3);
        sViewsWithIds.put(2131297618, 4);
        sViewsWithIds.put(2131297608, 5);
        sViewsWithIds.put(2131297614, 6);
        sViewsWithIds.put(2131297604, 7);
        sViewsWithIds.put(2131296664, 8);
        sViewsWithIds.put(2131296385, 9);
    }
    /**
     * Starts at -1, so the binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TabsBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TabsBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order rather than numeric order. For example, slot 9, the
        // button, is third, and slot 2, the tab layout, is fifth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.BadgeView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after the reference is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
