/*
 * Binds a layout with a MaterialCardView root to IconTextBinding's image button and text view.
 * mapBindings fills a 3-slot array with the root and two views, and the constructor passes the two
 * views to the superclass. No variables or observed fields exist, so the dirty flag only tracks
 * whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CardActionBinding extends IconTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these two entries fill slots 1 and 2.
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text, 1);
        viewsWithIds.put(2131296418, 2);
    }
    // views
    private final MaterialCardView cardView;

    public CardActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots are the root plus two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CardActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image button first, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the card's tag before setRootTag attaches this binding to the root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting flags to 0x1, which keeps hasPendingBindings true
                // until the pass runs.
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
            // Nothing is bound, so the pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }
}
