/*
 * Concrete binding for a LinearLayout root with seven MaterialButtons, an ImageView and two
 * TextViews, all handed to ToolbarActionsBinding. The public constructor has
 * ViewDataBinding.mapBindings fill an 11-slot array from the view tree, using sViewsWithIds to
 * place the views that have ids. The private constructor then casts each slot into the superclass
 * arguments. No variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonGridBinding2 extends ToolbarActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by synchronized(this); any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public ButtonGridBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ButtonGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example bindings[10], the view placed by the
        // last sViewsWithIds entry, becomes the first MaterialButton argument.
        super(bindingComponent, root, 0, (MaterialButton) bindings[10], (MaterialButton) bindings[7], (MaterialButton) bindings[4], (MaterialButton) bindings[6], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[5], (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings returns
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; executing bindings just clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is left for the
        // root.
        sparseIntArray.put(2131296883, 1);
        sViewsWithIds.put(2131296468, 2);
        sViewsWithIds.put(2131296555, 3);
        sViewsWithIds.put(2131296411, 4);
        sViewsWithIds.put(2131296574, 5);
        sViewsWithIds.put(2131296424, 6);
        sViewsWithIds.put(2131296387, 7);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text, 8);
        sViewsWithIds.put(2131297296, 9);
        sViewsWithIds.put(2131296385, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
