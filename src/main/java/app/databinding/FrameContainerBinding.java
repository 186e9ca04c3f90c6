/*
 * Binds a layout with no variables or expressions to FragmentHostBinding4. It finds four views by
 * id and passes two buttons, a FragmentContainerView and a Space to the superclass, keeping only
 * the dirtyFlags word the binding runtime checks. invalidateAll raises the flag,
 * hasPendingBindings reports it, and executeBindings, having nothing to apply, just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public class FrameContainerBinding extends FragmentHostBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296650, 1);
        sViewsWithIds.put(2131296408, 2);
        sViewsWithIds.put(2131297152, 3);
        sViewsWithIds.put(2131296407, 4);
    }

    private final FrameLayout frameRoot;
    private long dirtyFlags = -1L;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in slot 0 and the four id-mapped views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order; the two buttons come
        // from slots 4 and 2.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[2]
                , (FragmentContainerView) bindings[1]
                , (Space) bindings[3]
            );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        // Starts with one pending pass, so hasPendingBindings stays true until executeBindings
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
