/*
 * Binds a settings form with a LinearLayout root. The id table places 19 views into slots 1 to 19,
 * and the private constructor casts them for FormBinding. They are mostly MaterialButtons, plus an
 * edit text, two RecyclerViews, a scroll view and a TextInputLayout. No variables exist, so the
 * dirty flag only records that a rebind is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SettingsBinding extends FormBinding  {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the tagged root, so the ids start at slot 1 and 20 slots are
        // requested in total.
        sViewsWithIds.put(2131296406, 1);
        // The only key given as an R.id constant; its slot 2 becomes the ArrowNavNestedScrollView
        // passed to the superclass.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.scrollView, 2);
        sViewsWithIds.put(2131296695, 3);
        sViewsWithIds.put(2131297359, 4);
        sViewsWithIds.put(2131296806, 5);
        sViewsWithIds.put(2131296395, 6);
        sViewsWithIds.put(2131297088, 7);
        sViewsWithIds.put(2131296444, 8);
        sViewsWithIds.put(2131297087, 9);
        sViewsWithIds.put(2131296484, 10);
        sViewsWithIds.put(2131296477, 11);
        sViewsWithIds.put(2131297510, 12);
        sViewsWithIds.put(2131296485, 13);
        sViewsWithIds.put(2131296479, 14);
        sViewsWithIds.put(2131296556, 15);
        sViewsWithIds.put(2131296558, 16);
        sViewsWithIds.put(2131296589, 17);
        sViewsWithIds.put(2131296385, 18);
        sViewsWithIds.put(2131296542, 19);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows FormBinding's parameters. Slot 18 is the first MaterialButton, slot 19 the
        // plain Button in ninth place and slot 12 the final TextView. Slot 0 is not passed and
        // stays in rootLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.Button) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings matched on.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a pending rebind straight away, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, as any nonzero value means work is owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; no view is updated.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so always false.
        return false;
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
