/*
 * Concrete binding for a layout whose LinearLayout root holds ten views found by id, among them a
 * ViewPager2, four MaterialButtons and a FrameLayout. mapBindings fills an 11-slot array from the
 * static map. The constructor casts slots 1 to 10 into the PagerBinding superclass fields and
 * keeps slot 0 as the root. One dirty bit, set by invalidateAll and cleared by executeBindings, is
 * the only state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewPagerBindingImpl extends PagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        // view id -> index in the bindings array
        viewIdToIndex = new android.util.SparseIntArray();
        // Slots 1 to 10 come from this map; slot 0 is the root and needs no entry.
        viewIdToIndex.put(2131297614, 1);
        viewIdToIndex.put(2131297591, 2);
        viewIdToIndex.put(2131296359, 3);
        viewIdToIndex.put(2131296523, 4);
        viewIdToIndex.put(2131297411, 5);
        viewIdToIndex.put(2131296493, 6);
        viewIdToIndex.put(2131296385, 7);
        viewIdToIndex.put(2131296575, 8);
        // The last two entries use resource constants rather than literal ids; both are plain int
        // keys.
        viewIdToIndex.put(com.fenlazo.kabu.kaburoid.R.id.view_border, 9);
        viewIdToIndex.put(com.fenlazo.kabu.kaburoid.R.id.bottom_action_buttons_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewPagerBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots: the root plus ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdToIndex));
    }
    private ViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, slot 3
        // goes first and slot 1, the ViewPager2, goes eighth. A view of another type under a
        // mapped id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Slot 0 is the root itself.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set and lowers the all-ones starting flag to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it now.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // There are no observed fields, so no change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the bit is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }
}
