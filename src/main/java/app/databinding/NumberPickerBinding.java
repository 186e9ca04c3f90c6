/*
 * Binds a frame layout with a number picker and left and right buttons for the
 * NumberPickerFormBinding2 superclass. mapBindings fills four slots: the root at 0 by tag and the
 * others by id. The constructor passes the buttons before the picker to match the superclass
 * parameters. With no variables, rebinding only toggles the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class NumberPickerBinding extends NumberPickerFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indexes read in the constructor: 1 is the picker,
        // 2 the left button and 3 the right button.
        sViewsWithIds.put(R.id.value_picker, 1);
        sViewsWithIds.put(R.id.left_button, 2);
        sViewsWithIds.put(R.id.right_button, 3);
    }
    /**
     * Starts fully set. invalidateAll lowers it to 1 and executeBindings to 0, which is the only
     * value hasPendingBindings treats as idle.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout rootLayout;

    public NumberPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NumberPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.NumberPicker) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag once the reference is stored.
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
