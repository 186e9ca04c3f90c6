/*
 * Binds a card layout to its views. The static table assigns six view IDs to slots 1–6,
 * mapBindings fills a seven-slot array from the root's view tree, and the private constructor
 * passes slots 1–6 to the parent while keeping slot 0 as the card. No variables or observed fields
 * exist, so setVariable and onFieldChange always return false, and executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardImageBinding3 extends ActionButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is left for the root card, which
     * is why the size passed to mapBindings is 7, one more than the highest slot, 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297478, 1);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image, 2);
        sViewsWithIds.put(2131297464, 3);
        sViewsWithIds.put(2131296377, 4);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.icon, 5);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_sub_text, 6);
    }
    private final com.google.android.material.card.MaterialCardView cardView;

    public CardImageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardImageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 4 goes
        // first as the button and slot 1 goes fourth. Three arguments are TextViews, so swapping
        // them would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
