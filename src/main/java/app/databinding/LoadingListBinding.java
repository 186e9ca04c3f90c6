/*
 * Binds a list screen whose root is a ViewAnimator and which includes a loading layout as a nested
 * binding. The constructor collects nine slots, hands the buttons, error view, list and title to
 * the superclass, and keeps the included binding here. Each step of the dirty-flag cycle also
 * reaches that child: pending checks ask it, invalidation invalidates it and executing bindings
 * executes it, so the loading view refreshes together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public class LoadingListBinding extends ErrorListBinding3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the root, at slot 0, includes one layout placed in slot 1, so mapBindings
        // puts a binding object there instead of a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_loading"}
            , new int[] {1}
            , new int[] {2131493085});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296429, 2);
        sViewsWithIds.put(2131296377, 3);
        sViewsWithIds.put(2131296695, 4);
        sViewsWithIds.put(2131296587, 5);
        sViewsWithIds.put(2131297053, 6);
        sViewsWithIds.put(2131297329, 7);
        sViewsWithIds.put(2131296819, 8);
    }
    // included loading layout
    private final LoadingBinding loadingBinding;

    public LoadingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes , sViewsWithIds ));
    }
    private LoadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (ErrorView) bindings[8]
            , (ArrowNavRecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (android.widget.ViewAnimator) bindings[0]
            );
        this.loadingBinding = (LoadingBinding) bindings[1];
        // Marks this binding as the parent of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.loadingBinding);
        this.viewFlipper.setTag(null);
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
        // Own flags can be clear while the included layout still has work, so its state is checked
        // as well.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        loadingBinding.invalidateAll();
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
        // Runs the included binding's pending work after clearing own flags; without this call the
        // loading layout would not be rebound.
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
