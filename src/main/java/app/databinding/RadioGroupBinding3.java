/*
 * Binds a layout whose FrameLayout root holds a RadioGroup of four options, dividers and the
 * view_dummy_button view; with no variables or observed fields, after handing the views to its
 * ChartEntity base it only clears a dirty flag in one empty bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class RadioGroupBinding3 extends ChartEntity {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8 after the root's slot 0, so mapBindings is asked for 9
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_container, 1);
        sViewsWithIds.put(R.id.option1, 2);
        sViewsWithIds.put(R.id.option2, 3);
        sViewsWithIds.put(R.id.option3, 4);
        sViewsWithIds.put(R.id.option4, 5);
        sViewsWithIds.put(R.id.radio_divider, 6);
        sViewsWithIds.put(R.id.drawer_divider, 7);
        sViewsWithIds.put(R.id.view_dummy_button, 8);
    }

    public RadioGroupBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RadioGroupBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from slot order: root (0), drawer_divider as an image view (7),
        // option1 to option4 (2 to 5), the RadioGroup (1), then view_dummy_button (8).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (android.view.View) bindings[8]
            );
        // container is the base-class field filled from slot 0; clearing its tag removes the
        // marker mapBindings used to find it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            this.dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
