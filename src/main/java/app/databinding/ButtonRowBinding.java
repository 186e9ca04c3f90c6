/*
 * Binds a row layout with a label TextView and left and right MaterialButtons under a root
 * LinearLayout, and hands the three views to TwoButtonTextBinding. mapBindings fills a four-slot
 * array from sViewsWithIds, and the private constructor casts each slot and passes them in the
 * order the parent expects. With no variables, executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class ButtonRowBinding extends TwoButtonTextBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the label TextView, and slots 2 and 3 hold the left and right buttons; slot
        // 0 is kept for the root.
        sViewsWithIds.put(2131297478, 1);
        sViewsWithIds.put(R.id.left_button, 2);
        sViewsWithIds.put(R.id.right_button, 3);
    }
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the buttons first (slots 2 and 3) and the label last (slot 1).
        // Reordering these casts would store views in the wrong parent fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
