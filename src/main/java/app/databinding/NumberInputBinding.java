/*
 * Binds a row with a check box, a NumberInputFormView and two TextView labels under a root
 * ConstraintLayout, and hands the four views to CheckBoxInputBinding. mapBindings fills five slots
 * from sViewsWithIds, with slot 0 holding the root. The layout declares no variables, so the dirty
 * flag only marks the initial binding pass that invalidateAll schedules and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class NumberInputBinding extends CheckBoxInputBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_setting_check, 1);
        sViewsWithIds.put(R.id.card_setting_form_label, 2);
        sViewsWithIds.put(R.id.card_setting_form_end_label, 3);
        sViewsWithIds.put(R.id.card_setting_form_view, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * The initial -1L keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NumberInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NumberInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is the check box (slot 1), the form view (slot 4), and then the labels
        // from slots 2 and 3, which differs from slot order. Moving an id to another slot requires
        // changing the matching cast here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
