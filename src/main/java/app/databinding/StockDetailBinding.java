/*
 * Binds a ConstraintLayout-rooted screen. Forty-seven views found by id, plus the ViewAnimator in
 * slot 1, go to StockDetailBaseBinding, and a layout_loading layout included in that animator
 * becomes a nested child binding. The public constructor asks mapBindings for a 50-slot array. The
 * private one casts the slots into the superclass, adopts the loading binding, clears tags, marks
 * the root and calls invalidateAll. Rebinding carries no variables: this binding only resets its
 * dirty flag, while invalidation, pending checks and execution are forwarded to the loading
 * binding so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class StockDetailBinding extends StockDetailBaseBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized 50 to match the binding count. Slot 1, the view cast to ViewAnimator below,
        // includes layout_loading, and that layout's binding is stored in slot 2.
        includes = new IncludedLayouts(50);
        includes.setIncludes(1, 
            new String[] {"layout_loading"},
            new int[] {2},
            new int[] {com.fenlazo.kabu.kaburoid.R.layout.layout_loading});
        // Entries need not be in slot order: container_cautions is put before container_stock_code
        // yet maps to 45 against 43. Because each key is a view id, insertion order does not
        // matter. Slots 0, 1 and 2 are absent here; mapBindings fills them from the layout's
        // binding tags and the includes table instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.activity_contents, 3);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.market_price_layout, 4);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.news, 5);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.points_parent, 6);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.close_price_layout, 7);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.close_price_header, 8);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.actual_time_points_label, 9);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.tag_with_date, 10);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.market_segment, 11);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.today, 12);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.this_week, 13);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.this_year, 14);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.favorite_button, 15);
        viewsWithIds.put(2131296878, 16);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.top_frame, 17);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.list, 18);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.correction_points_label, 19);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.trade, 20);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.shareholding_count, 21);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.out_divider, 22);
        viewsWithIds.put(2131297457, 23);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.min_per, 24);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.per_label, 25);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.per_current, 26);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.per_target, 27);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.per_target_max, 28);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.per_target_min, 29);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.per_chart, 30);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.actual_pbr, 31);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.pbr_label, 32);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.pbr_this, 33);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.pbr_before, 34);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.yield_ratio, 35);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.yield_label, 36);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.yield_this, 37);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.yield_before, 38);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.error_view, 39);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.out_of_term, 40);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.divider, 41);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.corner_button, 42);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_cautions, 45);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_stock_code, 43);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image_caution, 44);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_buy_eval_gain_loss, 47);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_eval_gain_loss, 46);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_sell_eval_gain_loss, 48);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_total_eval_gain_loss, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final LoadingBinding loadingBinding;

    public StockDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 the root, 1 the ViewAnimator, 2 the loading binding, 3 to 49 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, includes, viewsWithIds));
    }

    private StockDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 48 arguments follow StockDetailBaseBinding's parameter order, not slot order: slot
        // 10 comes first and slot 1 is thirty-eighth. Every slot except 0 and 2 is passed. A view
        // whose class differs from its cast throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView) bindings[13]
            , (com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoTagsView) bindings[12]
            , (com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoTagsView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ViewAnimator) bindings[1]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[5]
                , (android.widget.FrameLayout) bindings[45]
                , (android.widget.FrameLayout) bindings[43]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[49]
        );
        // The root in slot 0 is kept privately rather than handed to the superclass; its plain tag
        // is cleared after lookup.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds a LoadingBinding object, not a view, because mapBindings builds bindings
        // for included layouts itself.
        this.loadingBinding = (LoadingBinding) bindings[2];
        // Makes this binding the container, so rebind requests from the loading layout are
        // scheduled through this one.
        setContainedBinding(this.loadingBinding);
        // Clears the plain tag of the inherited contentSwitcher view after lookup.
        this.contentSwitcher.setTag(null);
        setRootTag(root);
        // Called last, after the field initializer has set all dirty bits and the child is
        // attached, so both bindings start out marked for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also marks the loading layout, so invalidating this screen refreshes the included
        // layout.
        loadingBinding.invalidateAll();
        // If a rebind is already waiting this call does nothing, so one executeBindings serves
        // both invalidations.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state counts too: with this flag at 0 but the loading binding dirty,
        // the result is still true.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since the local field count is 0, so there is never a field
        // change to act on; false means nothing was invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole local update, since no expressions are bound to
            // views.
            mDirtyFlags = 0;
        }
        // Flushes the included layout's pending bindings in the same pass, after this flag is
        // cleared.
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist here, so every variableId is refused with false.
        return false;
    }
}
