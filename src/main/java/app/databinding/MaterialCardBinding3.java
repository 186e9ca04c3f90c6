/*
 * Binds a card layout whose root is a MaterialCardView and whose four text views are found by id;
 * it declares no variables or observed fields, so its only work is clearing a dirty flag in one
 * empty bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class MaterialCardBinding3 extends FourTextCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root card, so the four ids take slots 1 to 4 and mapBindings is asked for
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_letter, 1);
        sViewsWithIds.put(R.id.line_detail, 2);
        sViewsWithIds.put(R.id.market_code, 3);
        sViewsWithIds.put(R.id.issue_day, 4);
    }

    public MaterialCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaterialCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card goes to the base class itself, so no separate root field is kept here; the
        // text views follow the base order: market_code (3), issue_day (4), line_detail (2),
        // line_letter (1).
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // card is the base-class field filled from slot 0; its tag is cleared once it is captured.
        this.card.setTag(null);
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
