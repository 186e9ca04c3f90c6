/*
 * Binds a card layout that has more than one root view: mapBindings walks every root in the array
 * and fills ten view slots. The private constructor casts those slots to the widget types the
 * ArrowCardBinding superclass expects and hands them over. The layout declares no variables or
 * observables, so the dirty flag only tracks whether a first binding pass is still due.
 * invalidateAll sets the flag and requests a rebind, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ArrowCardBinding2 extends ArrowCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots 3 to 9 of the bindings array. Slots 0 to 2 are
     * absent, so mapBindings finds those views by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297461, 3);
        sViewsWithIds.put(2131297459, 4);
        sViewsWithIds.put(2131297378, 5);
        sViewsWithIds.put(2131297309, 6);
        sViewsWithIds.put(2131296336, 7);
        sViewsWithIds.put(2131297322, 8);
        sViewsWithIds.put(2131297313, 9);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll runs.
     * Only executeBindings brings it to zero.
     */
    private long mDirtyFlags = -1L;

    public ArrowCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // The ten slots are filled by searching every root in the array, not just the first.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ArrowCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the views that were located by tag rather than by id, now
        // that their references are stored.
        this.buttonInfo.setTag(null);
        this.cardView.setTag(null);
        this.imageCaution.setTag(null);
        setRootTag(roots);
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
