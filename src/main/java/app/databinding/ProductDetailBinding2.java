/*
 * Binds a product detail screen rooted in a ConstraintLayout. The static table gives 28 view IDs
 * the slots 1–28, and mapBindings walks the root's view tree into a 29-slot array. The private
 * constructor casts each slot to its view type and passes all 28 to the parent in parameter order,
 * keeping slot 0 as rootLayout. No variables or observed fields exist, so after construction the
 * binding only tracks, through mDirtyFlags, whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductDetailBinding2 extends ProductDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the slot number matters, not the order of the put calls. image_caution is put
        // before image_drop_down, yet it takes slot 27 while image_drop_down takes 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296695, 1);
        sViewsWithIds.put(2131296856, 2);
        sViewsWithIds.put(2131297160, 3);
        sViewsWithIds.put(2131296604, 4);
        sViewsWithIds.put(2131296731, 5);
        sViewsWithIds.put(2131297461, 6);
        sViewsWithIds.put(2131297459, 7);
        sViewsWithIds.put(2131297378, 8);
        sViewsWithIds.put(2131296881, 9);
        sViewsWithIds.put(2131297309, 10);
        sViewsWithIds.put(2131296336, 11);
        sViewsWithIds.put(2131297326, 12);
        sViewsWithIds.put(2131297313, 13);
        sViewsWithIds.put(2131296502, 14);
        sViewsWithIds.put(2131296455, 15);
        sViewsWithIds.put(2131296878, 16);
        sViewsWithIds.put(2131296705, 17);
        sViewsWithIds.put(2131297390, 18);
        sViewsWithIds.put(2131297389, 19);
        sViewsWithIds.put(2131297039, 20);
        sViewsWithIds.put(2131297615, 21);
        sViewsWithIds.put(2131297584, 22);
        sViewsWithIds.put(2131297614, 23);
        sViewsWithIds.put(2131296819, 24);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_stock_name, 25);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image_caution, 27);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image_drop_down, 26);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_diff_value, 28);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProductDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 29 is the highest slot, 28, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 11 comes first as
        // the ArrowView, and slot 0 is never passed. Among the last four, slot 27 comes before
        // slot 26, so image_caution's view reaches the parent before image_drop_down's. Any wrong
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ProductTabLayout) bindings[20]
            , (androidx.legacy.widget.Space) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ViewAnimator) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (android.view.View) bindings[21]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[28]
            );
        // Slot 0 is the root view found by mapBindings. Its tag is cleared, and setRootTag then
        // records this binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag goes from the all-ones initializer value to 1 and a rebind is requested.
        // hasPendingBindings stays true until executeBindings resets the flag to 0.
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
        // Clearing the flag is the whole binding pass. No view is written, because setVariable
        // accepts no variables and onFieldChange observes nothing.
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
