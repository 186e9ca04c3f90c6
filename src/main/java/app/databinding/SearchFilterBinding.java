/*
 * Binds a filter form laid out in a linear layout, with no data variables. The form holds two
 * material buttons, a plain button, a ClearFocusEditText, a KeyboardControlScrollView and three
 * FilterSelectionView widgets. mapBindings fills nine slots from the root and eight ID entries,
 * and the private constructor passes them to the superclass in its own order before untagging the
 * root and queueing a rebind with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchFilterBinding extends AbstractFilterFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view ID maps to a slot; the IDs at slots 4, 5 and 6 become the three
        // FilterSelectionView arguments in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296405, 1);
        sViewsWithIds.put(2131296997, 2);
        sViewsWithIds.put(2131296805, 3);
        sViewsWithIds.put(2131297133, 4);
        sViewsWithIds.put(2131297134, 5);
        sViewsWithIds.put(2131297135, 6);
        sViewsWithIds.put(2131296395, 7);
        sViewsWithIds.put(2131296569, 8);
    }
    // views
    private final LinearLayout rootLayout;

    public SearchFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 comes first as a material button and slot 1 second, so the buttons reach the
        // superclass in a different order from the ID table.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.Button) bindings[8]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText) bindings[3]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView) bindings[2]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.FilterSelectionView) bindings[4]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.FilterSelectionView) bindings[5]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.FilterSelectionView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
