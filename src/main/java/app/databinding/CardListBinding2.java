/*
 * Binds a FrameLayout-rooted screen of buttons, a card, image views, layouts, a RecyclerView, text
 * views and a ViewAnimator, plus an included loading layout with its own LoadingBinding, and hands
 * all the views to QuoteDetailBinding. Slots come from the include table, an id map of numeric ids
 * and eight named R.id constants. There are no variables, so state is mDirtyFlags plus the
 * include's own. invalidateAll, executeBindings and hasPendingBindings each pass through to the
 * include as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardListBinding2 extends QuoteDetailBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final FrameLayout mboundView0;
    /**
     * Binding of the loading include from slot 2, kept here and not given to the parent.
     */
    private final LoadingBinding includeLoading;

    /**
     * Begins with all bits set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 32 slots that mapBindings fills, 0 through 31.
        sIncludes = new IncludedLayouts(32);
        // Declares one include inside the view in slot 1: it is named layout_loading, stored in
        // slot 2 and inflated from the layout resource id listed.
        sIncludes.setIncludes(1,
                new String[]{
                        "layout_loading"
                },
                new int[]{
                        2
                },
                new int[]{
                        2131493085
                });
        // view resource id -> binding index
        sViewsWithIds = new SparseIntArray();
        // Numeric ids fill slots 3 to 23, because slots 0 to 2 are taken by the root, the
        // include's container and the include.
        sViewsWithIds.put(
                2131296604,
                3
        );
        sViewsWithIds.put(
                2131296892,
                4
        );
        sViewsWithIds.put(
                2131296873,
                5
        );
        sViewsWithIds.put(
                2131296874,
                6
        );
        sViewsWithIds.put(
                2131296875,
                7
        );
        sViewsWithIds.put(
                2131297303,
                8
        );
        sViewsWithIds.put(
                2131297461,
                9
        );
        sViewsWithIds.put(
                2131297459,
                10
        );
        sViewsWithIds.put(
                2131296443,
                11
        );
        sViewsWithIds.put(
                2131296456,
                12
        );
        sViewsWithIds.put(
                2131297517,
                13
        );
        sViewsWithIds.put(
                2131296955,
                14
        );
        sViewsWithIds.put(
                2131297386,
                15
        );
        sViewsWithIds.put(
                2131297035,
                16
        );
        sViewsWithIds.put(
                2131297418,
                17
        );
        sViewsWithIds.put(
                2131297053,
                18
        );
        sViewsWithIds.put(
                2131296819,
                19
        );
        sViewsWithIds.put(
                2131296523,
                20
        );
        sViewsWithIds.put(
                2131296407,
                21
        );
        sViewsWithIds.put(
                2131296524,
                22
        );
        sViewsWithIds.put(
                2131296493,
                23
        );
        // Named R.id constants fill slots 24 to 31, the last slots counted in the total of 32.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image1, 24);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image2, 25);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image3, 26);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image_selected, 27);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_copy_right_and_comment, 28);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_vesting_date, 29);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.min_money_area, 30);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.preferential_yield_area, 31);
    }

    public CardListBinding2(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree under root and returns the 32-slot array, which must
        // exist before super() runs in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private CardListBinding2(final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        // Casts run in the parent's parameter order: bindings[21] comes first and bindings[1] is
        // passed as the ViewAnimator, then slots 24 to 31 become the trailing image, text and
        // FrameLayout arguments; a view of another type throws ClassCastException.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[21], (com.google.android.material.button.MaterialButton) bindings[11], (com.google.android.material.button.MaterialButton) bindings[12], (com.google.android.material.button.MaterialButton) bindings[23], (com.google.android.material.button.MaterialButton) bindings[20], (com.google.android.material.button.MaterialButton) bindings[22], (com.google.android.material.card.MaterialCardView) bindings[3], (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[19], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[16], (androidx.recyclerview.widget.RecyclerView) bindings[18], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[13], (android.widget.ViewAnimator) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]);

        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping, so it no longer carries the binding marker.
        this.mboundView0.setTag(null);
        this.includeLoading = (LoadingBinding) bindings[2];
        // Makes this binding the container of the include, so the include's rebinds go through
        // this one.
        this.setContainedBinding(this.includeLoading);
        this.contentAnimator.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        // Marks this binding and the include dirty and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Local flags are cleared first; after that, only the include has values to bind.
        ViewDataBinding.executeBindingsOn(this.includeLoading);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include keeps this binding pending even when its own flags are 0.
        if (this.includeLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The child is invalidated before the rebind request, so the one scheduled pass covers
        // both.
        this.includeLoading.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int variableId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false, so the caller knows nothing was set.
        return false;
    }
}
