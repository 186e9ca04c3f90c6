/*
 * Binds an order detail form through Android data binding: the public constructor collects twenty
 * views into an array, passes nineteen of them to the superclass in its declared parameter order,
 * and keeps the root FrameLayout here. Buttons, rows, images and text views reach callers through
 * the superclass fields. No variables or observables are bound, so the dirty-flag cycle only
 * tracks whether a rebind was requested and executeBindings writes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class OrderFormBinding2 extends DetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131297461, 1);
        sViewsWithIds.put(2131297459, 2);
        sViewsWithIds.put(2131296443, 3);
        sViewsWithIds.put(2131296456, 4);
        sViewsWithIds.put(2131297478, 5);
        sViewsWithIds.put(2131297517, 6);
        sViewsWithIds.put(2131296704, 7);
        sViewsWithIds.put(2131297386, 8);
        sViewsWithIds.put(2131296710, 9);
        sViewsWithIds.put(2131297418, 10);
        sViewsWithIds.put(2131296895, 11);
        sViewsWithIds.put(2131296896, 12);
        sViewsWithIds.put(2131296894, 13);
        // Slots 14 to 19 use named id constants; they hold the three special-treatment images, the
        // vesting-date text and two containers.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image_special_treatment1, 14);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image_special_treatment2, 15);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image_special_treatment3, 16);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_vesting_date, 17);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_min_money, 18);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_preference_yield, 19);
    }
    // views
    private final android.widget.FrameLayout container;

    public OrderFormBinding2(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: slot 0 is the root FrameLayout and slots 1 to 19 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes , sViewsWithIds ));
    }
    private OrderFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 13 is passed before 11
        // and 12, and slots 14 to 16 come after the text views, so each slot number here must
        // match the id table entry for the intended view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1, so a rebind stays pending until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
