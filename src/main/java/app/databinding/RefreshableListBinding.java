/*
 * Binds a linear layout built around a swipe-refresh list, with no data variables. The layout
 * holds a material button, a plain button, a fragment container, an ErrorView, a recycler view, an
 * ArrowNavNestedScrollView, a view animator and three text views. mapBindings fills twelve slots,
 * and the private constructor casts eleven of them into the superclass arguments in its parameter
 * order. The root is then untagged, linked to this binding and invalidated, so one rebind is
 * queued, and that rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RefreshableListBinding extends SwipeListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two entries use named R.id constants and the rest use literal IDs; each value is the
        // slot that view takes. For example, R.id.text_empty_message lands in slot 11, which
        // becomes the last superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297193, 1);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.scrollView, 2);
        sViewsWithIds.put(2131297434, 3);
        sViewsWithIds.put(2131296377, 4);
        sViewsWithIds.put(2131297584, 5);
        sViewsWithIds.put(2131297053, 6);
        sViewsWithIds.put(2131297330, 7);
        sViewsWithIds.put(2131296819, 8);
        sViewsWithIds.put(2131296650, 9);
        sViewsWithIds.put(2131296542, 10);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_empty_message, 11);
    }
    // views
    private final LinearLayout rootLayout;

    public RefreshableListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RefreshableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the SwipeRefreshLayout, is the seventh argument and slot 2, the scroll view, is
        // the sixth, so argument order differs from slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.Button) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ViewAnimator) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
