/*
 * Concrete SwitchRowBaseBinding over a FrameLayout root. mapBindings fills a thirteen-slot array
 * with the root and twelve views found through viewIdMap. The private constructor passes those
 * views, typed as buttons, layouts, switches and text views, to the parent in the parent's
 * parameter order. No variables or observed fields are bound, so the remaining methods only track
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchSettingsBinding2 extends SwitchRowBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 8 come from numeric ids and slots 9 to 12 from named R.id constants. Either
        // way, the cast the constructor applies to a slot must fit the view type in the layout.
        viewIdMap.put(2131297512, 1);
        viewIdMap.put(2131296467, 2);
        viewIdMap.put(2131297202, 3);
        viewIdMap.put(2131297199, 4);
        viewIdMap.put(2131296699, 5);
        viewIdMap.put(2131297358, 6);
        viewIdMap.put(2131296718, 7);
        viewIdMap.put(2131297429, 8);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.button_logout, 9);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.user_id_text, 10);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.initial_screen_text, 11);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.refresh_interval_text, 12);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public SwitchSettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 for the root and 1 to 12 for the views listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings sets the flag to 0, and again after
            // each invalidateAll.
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

    private SwitchSettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // The two SwipeDisabledSwitch arguments come from slots 4 and then 3, and the first three
        // TextView arguments from slots 6, 8 and 1. Because these share types, reordering them
        // still compiles and wires the wrong view. Slots 9 to 12 are passed last, in slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[4]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so a first binding pass is pending once construction ends.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
