/*
 * Binds a frame layout carrying a BuySellView and eighteen text views, with no data variables or
 * observed fields. mapBindings fills a twenty-slot array from the root in slot 0 plus the nineteen
 * ID entries below. The private constructor casts the slots and passes them to the superclass in
 * its own argument order, not in slot order. After tagging the root it calls invalidateAll, and
 * the rebind that follows only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BuySellBinding10 extends BuySellBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297461, 1);
        sViewsWithIds.put(2131297459, 2);
        sViewsWithIds.put(2131297378, 3);
        sViewsWithIds.put(2131297506, 4);
        sViewsWithIds.put(2131296599, 5);
        sViewsWithIds.put(2131297402, 6);
        sViewsWithIds.put(2131297398, 7);
        sViewsWithIds.put(2131297309, 8);
        sViewsWithIds.put(2131297433, 9);
        sViewsWithIds.put(2131297405, 10);
        sViewsWithIds.put(2131297348, 11);
        sViewsWithIds.put(2131297404, 12);
        sViewsWithIds.put(2131297338, 13);
        sViewsWithIds.put(2131297445, 14);
        sViewsWithIds.put(2131297241, 15);
        sViewsWithIds.put(2131297305, 16);
        sViewsWithIds.put(2131297239, 17);
        sViewsWithIds.put(2131297369, 18);
        sViewsWithIds.put(2131297403, 19);
    }
    // views
    private final FrameLayout rootLayout;

    public BuySellBinding10(DataBindingComponent bindingComponent, View root) {
        // The count 20 equals slot 0 for the root plus slots 1 to 19 named in sViewsWithIds; a
        // slot left unfilled stays null, and casting null passes it on without error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BuySellBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 5 comes first as the BuySellView,
        // then slots 17, 15, 16 and so on. Changing the slot numbers in the ID table therefore
        // requires matching changes to these indices.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root view from mapBindings, which here must be a FrameLayout or this cast
        // throws ClassCastException.
        this.rootLayout = (FrameLayout) bindings[0];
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
