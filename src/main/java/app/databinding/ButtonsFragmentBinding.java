/*
 * Binds a layout with a ConstraintLayout root to the seven views FragmentContainerBinding exposes,
 * and binds no variables or expressions. mapBindings fills an eight-slot array from the view tree.
 * The private constructor casts the slots in the order the superclass expects, which is not slot
 * order (slot 5 is passed first), and then marks the binding dirty. executeBindings only resets
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public class ButtonsFragmentBinding extends FragmentContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must stay in step with the casts in the private constructor; changing
        // one without the other hands the wrong view to a superclass field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296695, 1);
        sViewsWithIds.put(2131297341, 2);
        sViewsWithIds.put(2131297342, 3);
        sViewsWithIds.put(2131296559, 4);
        sViewsWithIds.put(2131296437, 5);
        sViewsWithIds.put(2131296650, 6);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.message_text, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ButtonsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root at slot 0 plus slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ButtonsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (FragmentContainerView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The plain tag on the root is cleared; setRootTag below records this binding on the same
        // view.
        this.rootLayout.setTag(null);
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
            // Nothing is bound, so running the bindings only marks them as done, which makes
            // hasPendingBindings return false.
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
