/*
 * Binds a layout whose root LinearLayout holds a SwipeDisabledSwitch and six text views. It finds
 * them by id, passes them to SwitchTextsBinding and tracks a dirty flag that a rebind only clears.
 * It accepts no variables and observes no fields, so executeBindings never writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class SwitchFormBinding extends SwitchTextsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot of the array that mapBindings returns, and the slot numbers must
        // match the bindings[n] casts below. For example, text_stock_code is slot 5 and becomes
        // the fifth view argument.
        sViewsWithIds.put(R.id.switch_view, 1);
        sViewsWithIds.put(R.id.text_market_name, 2);
        sViewsWithIds.put(R.id.text_over, 3);
        sViewsWithIds.put(R.id.change_text, 4);
        sViewsWithIds.put(R.id.text_stock_code, 5);
        sViewsWithIds.put(R.id.rate_text, 6);
        sViewsWithIds.put(R.id.text_under, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SwitchFormBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SwitchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the whole layout dirty. requestRebind then schedules
                // executeBindings, which resets the flag to 0.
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
}
