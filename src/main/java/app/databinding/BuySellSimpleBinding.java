/*
 * Binds a FrameLayout-rooted layout whose twelve child views, found by id, are passed to
 * BuySellBaseBinding. No variables or observed fields exist, so rebinding only resets a dirty
 * flag. Construction maps a 13-slot array, casts it into the superclass, marks the root and
 * requests the first rebind through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class BuySellSimpleBinding extends BuySellBaseBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each view id maps to one slot. For example, container_stop_condition_row maps to 12, so
        // bindings[12] is passed last to the superclass as a FrameLayout. Putting the same id
        // twice would overwrite its earlier slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.buttons_layout, 1);
        viewsWithIds.put(2131297506, 2);
        viewsWithIds.put(2131296599, 3);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.buy_contents_title, 4);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.short_sell_contents_title, 5);
        viewsWithIds.put(2131296732, 6);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.sell_contents_title, 7);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.repay_buy_contents_title, 8);
        viewsWithIds.put(2131296430, 9);
        viewsWithIds.put(2131296396, 10);
        viewsWithIds.put(2131296395, 11);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_stop_condition_row, 12);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public BuySellSimpleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private BuySellSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order: buttons from slots 11, 10 and 9
        // first, then the BuySellView from slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value makes hasPendingBindings return
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind does nothing if a rebind is already scheduled, so repeated calls before
        // the next frame lead to one executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and false reports that
        // nothing was invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
