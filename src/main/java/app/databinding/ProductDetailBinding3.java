/*
 * Binds a large FrameLayout-rooted product screen whose views include buttons, a card, layouts, an
 * ErrorView, a Guideline, a ProgressBar, a RecyclerView, a SkiaDrawView, a SwipeRefreshLayout,
 * many TextViews and a ViewAnimator, plus an included loading layout with its own LoadingBinding.
 * The include table and the id map give every view a slot in a 51-slot array, and the constructor
 * casts each slot and hands it to MainScreenBinding2. No variables are bound. Pending state is
 * this binding's mDirtyFlags together with the include's, and invalidateAll and executeBindings
 * reach the include too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductDetailBinding3 extends MainScreenBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final FrameLayout mboundView0;
    /**
     * Loading include binding from slot 2; unlike the other slots, it stays in this class rather
     * than going to the parent.
     */
    private final LoadingBinding includeLoading;

    /**
     * Every bit is set at construction, so the binding reads as pending before any pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // One entry per slot, 51 in all, matching the count passed to mapBindings.
        sIncludes = new IncludedLayouts(51);
        // The include is found inside slot 1, is named layout_loading, takes slot 2 and is
        // inflated from the layout resource id listed.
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
        // Id-mapped views run from slot 3 upward, because slots 0 to 2 go to the root, the
        // include's container and the include itself.
        sViewsWithIds.put(
                2131296856,
                3
        );
        sViewsWithIds.put(
                2131297160,
                4
        );
        sViewsWithIds.put(
                2131296731,
                5
        );
        sViewsWithIds.put(
                2131297461,
                6
        );
        sViewsWithIds.put(
                2131297459,
                7
        );
        sViewsWithIds.put(
                2131297378,
                8
        );
        sViewsWithIds.put(
                2131296604,
                9
        );
        sViewsWithIds.put(
                2131297309,
                10
        );
        sViewsWithIds.put(
                2131296336,
                11
        );
        sViewsWithIds.put(
                2131297322,
                12
        );
        sViewsWithIds.put(
                2131297313,
                13
        );
        sViewsWithIds.put(
                2131296744,
                14
        );
        sViewsWithIds.put(
                2131297507,
                15
        );
        sViewsWithIds.put(
                2131296502,
                16
        );
        sViewsWithIds.put(
                2131296455,
                17
        );
        sViewsWithIds.put(
                2131296878,
                18
        );
        sViewsWithIds.put(
                2131297400,
                19
        );
        sViewsWithIds.put(
                2131297351,
                20
        );
        sViewsWithIds.put(
                2131297371,
                21
        );
        sViewsWithIds.put(
                2131297294,
                22
        );
        sViewsWithIds.put(
                2131297401,
                23
        );
        sViewsWithIds.put(
                2131297352,
                24
        );
        sViewsWithIds.put(
                2131296696,
                25
        );
        sViewsWithIds.put(
                2131297372,
                26
        );
        sViewsWithIds.put(
                2131296700,
                27
        );
        sViewsWithIds.put(
                2131297193,
                28
        );
        sViewsWithIds.put(
                2131297144,
                29
        );
        sViewsWithIds.put(
                2131297040,
                30
        );
        sViewsWithIds.put(
                2131297613,
                31
        );
        sViewsWithIds.put(
                2131296457,
                32
        );
        sViewsWithIds.put(
                2131297252,
                33
        );
        sViewsWithIds.put(
                2131297254,
                34
        );
        sViewsWithIds.put(
                2131297253,
                35
        );
        sViewsWithIds.put(
                2131297264,
                36
        );
        sViewsWithIds.put(
                2131297265,
                37
        );
        sViewsWithIds.put(
                2131297263,
                38
        );
        sViewsWithIds.put(
                2131297612,
                39
        );
        sViewsWithIds.put(
                2131296654,
                40
        );
        sViewsWithIds.put(
                2131297495,
                41
        );
        sViewsWithIds.put(
                2131297491,
                42
        );
        sViewsWithIds.put(
                2131296653,
                43
        );
        sViewsWithIds.put(
                2131297501,
                44
        );
        sViewsWithIds.put(
                2131297493,
                45
        );
        sViewsWithIds.put(
                2131297053,
                46
        );
        sViewsWithIds.put(
                2131296819,
                47
        );
        sViewsWithIds.put(
                2131296523,
                48
        );
        sViewsWithIds.put(
                2131296407,
                49
        );
        // Slot 50 is the highest index, so the array needs 51 entries.
        sViewsWithIds.put(
                2131296493,
                50
        );
    }

    public ProductDetailBinding3(final DataBindingComponent bindingComponent, final View root) {
        // The array must exist before super() runs, so it is built here and handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding3(final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        // Casts follow MainScreenBinding2's parameter order, not slot order: bindings[11] comes
        // first as an ArrowView, bindings[1] comes near the end as the ViewAnimator, and slots 39
        // then 31 come last as plain Views. Any slot holding a view of another type throws
        // ClassCastException here, so the layout and this slot table must change together.
        super(bindingComponent, root, 0, (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView) bindings[11], (com.google.android.material.button.MaterialButton) bindings[49], (com.google.android.material.button.MaterialButton) bindings[17], (com.google.android.material.button.MaterialButton) bindings[32], (com.google.android.material.button.MaterialButton) bindings[50], (com.google.android.material.button.MaterialButton) bindings[16], (com.google.android.material.button.MaterialButton) bindings[48], (com.google.android.material.card.MaterialCardView) bindings[9], (android.widget.LinearLayout) bindings[43], (android.widget.LinearLayout) bindings[40], (com.google.android.material.button.MaterialButton) bindings[25], (com.google.android.material.button.MaterialButton) bindings[27], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[14], (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[47], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[18], (android.widget.ProgressBar) bindings[30], (androidx.recyclerview.widget.RecyclerView) bindings[46], (com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView) bindings[29], (androidx.legacy.widget.Space) bindings[4], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[28], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[44], (android.widget.TextView) bindings[15], (android.widget.ViewAnimator) bindings[1], (android.view.View) bindings[39], (android.view.View) bindings[31]);

        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping has found it.
        this.mboundView0.setTag(null);
        this.includeLoading = (LoadingBinding) bindings[2];
        // Registers the include under this binding, so the include's rebind requests come through
        // here.
        this.setContainedBinding(this.includeLoading);
        // contentAnimator, held by the parent, gets the same tag clearing as the root.
        this.contentAnimator.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        this.setRootTag(root);
        // Runs last because invalidateAll calls into includeLoading, which is null until it is
        // assigned above.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This layout binds nothing itself, so a pass only clears the flags and then runs the
        // include's pending bindings.
        ViewDataBinding.executeBindingsOn(this.includeLoading);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include alone is enough to report pending work.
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
        // The include is invalidated first, so the single rebind request below covers it.
        this.includeLoading.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int variableId) {
        // With no observable fields, there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding stores no variables, so every id returns false.
        return false;
    }
}
