/*
 * Concrete binding for a layout with a ViewAnimator root, an included loading layout and fifteen
 * views found by id. The static tables tell ViewDataBinding.mapBindings where each view goes in a
 * 17-slot array. The private constructor casts those slots into the ButtonGridBinding superclass
 * fields and keeps the nested LoadingBinding itself. One dirty bit tracks pending work:
 * invalidateAll sets it and invalidates the nested binding, hasPendingBindings checks both, and
 * executeBindings clears it and then runs the nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ButtonsLoadingBindingImpl extends ButtonGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        // Sized to 17 to match the bindings array; only slot 0, the root, declares an include.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The layout_loading include under the root is bound into slot 1, so bindings[1] holds a
        // LoadingBinding rather than a View.
        includedLayouts.setIncludes(0, new String[] {"layout_loading"},
            new int[] {1}, new int[] {com.fenlazo.kabu.kaburoid.R.layout.layout_loading});
        // view id -> index in the bindings array
        viewIdToIndex = new android.util.SparseIntArray();
        // Slots 2 to 16 come from these fifteen ids. Slot 0 is the root and slot 1 the include, so
        // neither has an entry. A repeated id would keep only the slot from its last put.
        viewIdToIndex.put(2131297350, 2);
        viewIdToIndex.put(2131296406, 3);
        viewIdToIndex.put(2131296458, 4);
        viewIdToIndex.put(2131296459, 5);
        viewIdToIndex.put(2131296460, 6);
        viewIdToIndex.put(2131296482, 7);
        viewIdToIndex.put(2131296483, 8);
        viewIdToIndex.put(2131297053, 9);
        viewIdToIndex.put(2131296565, 10);
        viewIdToIndex.put(2131296566, 11);
        viewIdToIndex.put(2131296505, 12);
        viewIdToIndex.put(2131296506, 13);
        viewIdToIndex.put(2131296395, 14);
        viewIdToIndex.put(2131296437, 15);
        viewIdToIndex.put(2131296819, 16);
    }
    // views
    @NonNull
    private final LoadingBinding loadingBinding;

    public ButtonsLoadingBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 17-element array using the
        // tables above; a view it does not find leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdToIndex));
    }
    private ButtonsLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in slot order: the first argument
        // is slot 14 and the last is slot 0, the root ViewAnimator. Each cast throws
        // ClassCastException if the view found under an id has another type.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ViewAnimator) bindings[0]
            );
        // Slot 1 is the nested binding created for the include, not a View.
        this.loadingBinding = (LoadingBinding) bindings[1];
        // Links the nested binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.loadingBinding);
        // Clears the switcher view's tag after mapBindings has read the tags.
        this.switcher.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // Must come last, because invalidateAll calls into loadingBinding, which is only assigned
        // above. It also replaces the all-ones starting value of dirtyFlags with the single bit
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the binding has no variables or observed fields.
                dirtyFlags = 0x1L;
        }
        // Invalidating the nested binding as well means a full rebind also refreshes the included
        // loading views.
        loadingBinding.invalidateAll();
        // Schedules executeBindings instead of running it now; repeated requests before the pass
        // runs collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // bit is clear.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered (the superclass got a local field count of 0), so no
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is cleared under the lock before any work starts, so an invalidateAll that
            // arrives during the pass sets it again and schedules another pass.
            this.dirtyFlags = 0;
        }
        // Runs the nested binding's pending work as part of this pass.
        ViewDataBinding.executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id: every call returns false, which tells the caller the variable
        // was not set.
        return false;
    }
}
