/*
 * Binds a detail list screen to ErrorBaseBinding and nests a LoadingBinding for the included
 * layout_loading layout. mapBindings fills 12 slots, with the included binding at slot 2 inside
 * the view at slot 1, and the constructor links it with setContainedBinding. hasPendingBindings,
 * invalidateAll and executeBindings each forward to the nested binding, so the loading layout is
 * checked, invalidated and rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class DetailListBinding extends ErrorBaseBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(12);
        // Declares that the view in slot 1 contains one included layout_loading layout, whose
        // binding is placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_title, 3);
        sViewsWithIds.put(R.id.detail_move_date, 4);
        sViewsWithIds.put(2131297478, 5);
        sViewsWithIds.put(R.id.detail_move_date_divider, 6);
        sViewsWithIds.put(R.id.list_switcher, 7);
        sViewsWithIds.put(R.id.detail_recycler, 8);
        sViewsWithIds.put(R.id.error_text, 9);
        sViewsWithIds.put(2131296819, 10);
        sViewsWithIds.put(R.id.button_open_pdf, 11);
    }
    // views
    private final LinearLayout mRoot;
    /**
     * Owned by this binding for its whole life; every binding pass also runs this nested binding.
     */
    private final LoadingBinding mLayoutLoading;
    private long mDirtyFlags = -1L;

    public DetailListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DetailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewAnimator) bindings[1]
            , (android.widget.ViewAnimator) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLayoutLoading = (LoadingBinding) bindings[2];
        // Links the nested binding to this one as its container before the first invalidateAll
        // reaches it.
        setContainedBinding(this.mLayoutLoading);
        this.contentSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested loading binding also counts, so this returns true if either
        // binding has unbound changes.
        if (mLayoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the nested binding as well, so the single rebind this requests refreshes
        // both.
        mLayoutLoading.invalidateAll();
        requestRebind();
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
        // This layout has no bindings of its own, so the pass only clears the flag and then runs
        // the nested binding's pending work.
        executeBindingsOn(this.mLayoutLoading);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
