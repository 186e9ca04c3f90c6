/*
 * Binds a layout whose root is a custom HomeMenuFrameLayout holding two MaterialCardView views,
 * with no variables to bind. mapBindings fills three slots: the root plus the two IDs in
 * sViewsWithIds. The cards in slots 1 and 2 go to the superclass, the root is kept locally, and
 * the constructor ends with invalidateAll so a first rebind is queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeMenuBinding2 extends CardPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296605, 1);
        sViewsWithIds.put(2131296606, 2);
    }
    // views
    private final com.fenlazo.kabu.kaburoid.ui.share.widget.HomeMenuFrameLayout rootLayout;

    public HomeMenuBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        // Slot 0 must be the HomeMenuFrameLayout named in the cast; any other root type throws
        // ClassCastException here.
        this.rootLayout = (com.fenlazo.kabu.kaburoid.ui.share.widget.HomeMenuFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 1L;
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
