/*
 * Binds a layout whose root is a LinearLayout to the six child views that FragmentButtonsBinding
 * exposes, and binds no variables or expressions. The public constructor lets mapBindings fill a
 * seven-slot array from the view tree. The private constructor casts those slots to their view
 * types in the superclass's parameter order and then marks the binding dirty. A later rebind only
 * clears that flag, so no view is changed after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public class ButtonListBinding2 extends FragmentButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slots in the bindings array where mapBindings puts
        // each view it finds; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296540, 1);
        sViewsWithIds.put(2131297361, 2);
        sViewsWithIds.put(2131296559, 3);
        sViewsWithIds.put(2131296650, 4);
        sViewsWithIds.put(2131296407, 5);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.titleText, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ButtonListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root at slot 0 and slots 1 to 6 above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ButtonListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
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
    // dirty flag
    private  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
