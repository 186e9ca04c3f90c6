/*
 * Binds the order form layout to OrderTabsBinding by finding its views once and passing them up as
 * typed references. mapBindings fills a 24-slot array from the root using the id table. The
 * private constructor casts slots 1 through 22 to their widget types for the superclass and keeps
 * slot 0, the root LinearLayout, in its own field. After construction the binding is dirty and a
 * rebind is scheduled, but executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class OrderFormBinding3 extends OrderTabsBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each of the 23 view ids a slot from 1 to 23. The count of 24 passed to mapBindings is
     * that highest slot plus one for the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy_sell_view, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.error_view, 5);
        sViewsWithIds.put(R.id.order_panel_header_view, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.assurance_deposit_amount, 9);
        sViewsWithIds.put(R.id.credit_type, 10);
        sViewsWithIds.put(R.id.delivery_deadline, 11);
        sViewsWithIds.put(R.id.order_price_title, 12);
        sViewsWithIds.put(R.id.price_change, 13);
        sViewsWithIds.put(R.id.delivery_method, 14);
        sViewsWithIds.put(R.id.tab_buy_sell, 15);
        sViewsWithIds.put(R.id.tab_execution_condition, 16);
        sViewsWithIds.put(R.id.tab_trade_type, 17);
        sViewsWithIds.put(R.id.tpsl, 18);
        sViewsWithIds.put(R.id.view_animator, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
        sViewsWithIds.put(R.id.container_stop_price_row, 22);
        sViewsWithIds.put(R.id.flipper, 23);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public OrderFormBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private OrderFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[5]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.OrderPanelHeaderView) bindings[6]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ViewAnimator) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            );
        // The id table never fills slot 0, which holds the root. It is cast to LinearLayout and
        // its plain tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings later resets under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, that is, from invalidateAll until
        // executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are declared, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. A rebind only marks the binding clean, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
