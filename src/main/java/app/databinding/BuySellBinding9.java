/*
 * Binds a layout with a FrameLayout root to the views BuySellBinding6 exposes, and binds no
 * variables or expressions. mapBindings fills thirteen slots from the view tree using
 * sViewsWithIds. The private constructor casts them into the superclass's parameter order and
 * passes the four button slots 12, 9, 11 and 10 twice: once as typed buttons near the front and
 * again as the last four arguments. Construction ends by setting the dirty flag, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;
import com.google.android.material.button.MaterialButton;

public class BuySellBinding9 extends BuySellBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 12; slot 0 belongs to the root, which mapBindings
        // stores itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296709, 1);
        sViewsWithIds.put(2131297457, 2);
        sViewsWithIds.put(2131297499, 3);
        sViewsWithIds.put(2131297406, 4);
        sViewsWithIds.put(2131297456, 5);
        sViewsWithIds.put(2131297256, 6);
        sViewsWithIds.put(2131296599, 7);
        sViewsWithIds.put(2131297276, 8);
        sViewsWithIds.put(2131296464, 9);
        sViewsWithIds.put(2131296568, 10);
        sViewsWithIds.put(2131296474, 11);
        sViewsWithIds.put(2131296395, 12);
        // These named ids map to slots 12, 9, 11 and 10, so each of those slots can be reached
        // through two ids; SparseIntArray.put replaces the value when a key repeats.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.button_cancel, 12);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.button_limit, 9);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.button_market_price, 11);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.button_stop, 10);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public BuySellBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers slot 0 for the root and slots 1 to 12 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BuySellBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[10]
            , (BuySellView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        // The root is cast to FrameLayout, so the layout's top view must be one, or construction
        // fails with a ClassCastException.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind; hasPendingBindings reports true until
        // executeBindings runs.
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
