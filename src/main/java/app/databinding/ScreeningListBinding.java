/*
 * Binds a screening list layout to ToggleCardListBinding and embeds a loading layout as a nested
 * binding. The root, the ViewAnimator, eleven views with ids and the included LoadingBinding are
 * all found in one mapBindings pass. The nested binding is registered with setContainedBinding,
 * and invalidation, pending checks and execution each pass through to it. There are no variables,
 * so this binding's own state is a single dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class ScreeningListBinding extends ToggleCardListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The loading layout is included under the view in slot 1, and its binding occupies slot
        // 2. The constructor casts slot 2 to LoadingBinding, so these numbers must agree.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading"},
            new int[] {2},
            new int[] {com.fenlazo.kabu.kaburoid.R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 3);
        sViewsWithIds.put(R.id.period_text, 4);
        sViewsWithIds.put(R.id.percent_text, 5);
        sViewsWithIds.put(R.id.period_button, 6);
        sViewsWithIds.put(R.id.minus_button, 7);
        sViewsWithIds.put(R.id.plus_button, 8);
        sViewsWithIds.put(R.id.list_view, 9);
        sViewsWithIds.put(R.id.error_view, 10);
        sViewsWithIds.put(R.id.add_condition_button, 11);
        sViewsWithIds.put(R.id.apply_button, 12);
        sViewsWithIds.put(R.id.container_chart, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final LoadingBinding loadingLayout;

    public ScreeningListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fourteen slots: the root at 0, the ViewAnimator at 1, the included binding at 2 and the
        // views with ids at 3 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScreeningListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, slot 7
        // (minus_button) comes first and slot 12 (apply_button) third.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[10]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[6]
            , (android.widget.ViewAnimator) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding links the nested loading binding to this one. The methods below call
        // it without a null check, so they rely on mapping having filled slot 2.
        this.loadingLayout = (LoadingBinding) bindings[2];
        setContainedBinding(this.loadingLayout);
        // The ViewAnimator in slot 1 holds the include and was found by its binding tag, so that
        // tag is cleared after mapping, as the root's is.
        this.flipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the nested binding as well makes the loading layout rebind on the next
        // pass, even though this layout has no expressions of its own.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading layout counts as pending here, so a caller waiting on
        // hasPendingBindings also waits for the nested binding.
        if (loadingLayout.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0L;
        }
        // Executing this binding also runs the loading layout's bindings in the same pass.
        executeBindingsOn(loadingLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist at this level, and variables are not forwarded to the loading layout.
        return false;
    }
}
