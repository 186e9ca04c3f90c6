/*
 * Binds a panel whose ConstraintLayout root holds two material buttons, a fragment container, an
 * inner ConstraintLayout, a switch and two text views. The public constructor maps the root and
 * seven id-matched views into eight slots once, passes the seven non-root views to the superclass
 * and keeps the root as rootLayout3. The class binds no variables, and its dirty flag only tracks
 * a pending rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SwitchPanelBinding extends ToggleSwitchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 7; slot 0 is the root, which mapBindings fills without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296695, 1);
        sViewsWithIds.put(2131297341, 2);
        sViewsWithIds.put(2131297342, 3);
        sViewsWithIds.put(2131296559, 4);
        sViewsWithIds.put(2131296437, 5);
        sViewsWithIds.put(2131296650, 6);
        sViewsWithIds.put(2131297210, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SwitchPanelBinding(
            @Nullable
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SwitchPanelBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // Passed as 5, 4, 6, 1, 7, 2, 3 in the superclass parameter order; each cast must match
        // the view found for that id.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.fragment.app.FragmentContainerView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because this binding accepts no variables.
        return false;
    }
}
