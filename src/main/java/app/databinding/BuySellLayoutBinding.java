/*
 * Binds a FrameLayout-rooted layout by locating eleven child views and handing them to
 * BuySellOrderBinding. It binds no variables, so its whole update cycle is one dirty flag. The
 * public constructor lets mapBindings fill a 12-slot array. The private one casts the slots into
 * the superclass, marks the root and calls invalidateAll, which sets the flag and schedules a
 * rebind that executeBindings later clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class BuySellLayoutBinding extends BuySellOrderBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Keys are view ids and values are slots in the array mapBindings returns. For example,
        // the view with id buttons_layout lands in bindings[1] and reaches the superclass as a
        // LinearLayout. Slot 0 is left for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.buttons_layout, 1);
        viewsWithIds.put(2131297457, 2);
        viewsWithIds.put(2131297499, 3);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.sell_margin_rate_value, 4);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.sell_margin_rate, 5);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.sell_margin_rate_icon, 6);
        viewsWithIds.put(2131296599, 7);
        viewsWithIds.put(2131296464, 8);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.repay_buy_button, 9);
        viewsWithIds.put(2131296474, 10);
        viewsWithIds.put(2131296395, 11);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public BuySellLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private BuySellLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[11] comes
        // first. A view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Slot 0 is the root itself; its plain tag, which mapBindings used to recognise the
        // layout, is cleared once lookup is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every bit of mDirtyFlags; this narrows it to 1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // No layout variables are declared, so every id is refused with false.
        return false;
    }
}
