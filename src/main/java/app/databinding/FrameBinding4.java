/*
 * Binds a layout whose root FrameLayout holds one id-tagged view, frame_error, passed to the base
 * class as a plain View; with no variables or observed fields, the binding only tracks whether its
 * one empty pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class FrameBinding4 extends SingleViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_error, 1);
    }
    private final android.widget.FrameLayout mboundView0;

    public FrameBinding4(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for frame_error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrameBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it, and setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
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
        // Nothing is bound, so a pass only clears the flags that invalidateAll set.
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
