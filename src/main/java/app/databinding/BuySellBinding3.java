/*
 * Binds a layout with a FrameLayout root to the view fields of BuySellBaseBinding. The constructor
 * has mapBindings collect the root and twelve views into a 13-slot array, then passes slots 1 to
 * 12 to the superclass. The layout has no variables or observed fields, so dirtyFlags only records
 * that a pass is pending, and executeBindings just clears it. invalidateAll, hasPendingBindings
 * and executeBindings all share that flag under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;
import com.google.android.material.button.MaterialButton;

public class BuySellBinding3 extends BuySellBaseBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the twelve
        // entries fill slots 1 to 12.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296709, 1);
        viewsWithIds.put(2131297506, 2);
        viewsWithIds.put(2131296599, 3);
        viewsWithIds.put(2131297276, 4);
        viewsWithIds.put(2131297402, 5);
        viewsWithIds.put(2131296732, 6);
        viewsWithIds.put(2131297463, 7);
        viewsWithIds.put(2131297368, 8);
        viewsWithIds.put(2131296430, 9);
        viewsWithIds.put(2131296396, 10);
        viewsWithIds.put(2131296395, 11);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_stop_condition_row, 12);
    }
    // views
    private final FrameLayout rootLayout;

    public BuySellBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots are the root plus the twelve entries of viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private BuySellBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then the views in the superclass parameter order, which
        // is not slot order: slot 11 comes first and slot 12 last.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[9]
            , (BuySellView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag on the root view before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, to schedule the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag 0x1; any non-zero
                // value keeps hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
            // There is nothing to bind, so a pass only resets the flag, and hasPendingBindings
            // then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
