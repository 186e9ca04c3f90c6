/*
 * Maps a FrameLayout-rooted detail layout with forty-one id-mapped views into
 * BuySellDetailBindingBase. These cover a BuySellView, a LinearLayout, many TextViews, plain Views
 * and two FrameLayouts. The public constructor scans the tree once into a 42-slot array. The
 * private constructor casts each slot: the first fifteen arguments come from slots 1 to 15 in
 * mixed order, and slots 16 through 41 follow in ascending order. No variables, includes or
 * observable fields exist, so the rest of the class only toggles one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class BuySellDetailBinding extends BuySellDetailBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 15 use literal ids and slots 16 to 41 use named id constants; mapBindings
        // treats both alike, and every slot number must stay below the array length of 42.
        viewIdMap.put(2131297598, 1);
        viewIdMap.put(2131296681, 2);
        viewIdMap.put(2131297461, 3);
        viewIdMap.put(2131297459, 4);
        viewIdMap.put(2131297305, 5);
        viewIdMap.put(2131297506, 6);
        viewIdMap.put(2131296599, 7);
        viewIdMap.put(2131297504, 8);
        viewIdMap.put(2131297258, 9);
        viewIdMap.put(2131297505, 10);
        viewIdMap.put(2131297489, 11);
        viewIdMap.put(2131297410, 12);
        viewIdMap.put(2131297288, 13);
        viewIdMap.put(2131297240, 14);
        viewIdMap.put(2131297592, 15);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.stock_line, 16);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.stock_code_line, 17);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.market_line, 18);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.account_type, 19);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.price_info, 20);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.avg_info, 21);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.price_line, 22);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.text_eval_gain_loss, 23);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.bonus_ttl, 24);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.close_pnl_ttl, 25);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.risk_margin_type, 26);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.bonus_text, 27);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.text_stock_name, 28);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.text_stock_code, 29);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.layout_stock_name, 30);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.layout_contents, 31);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.view_bottom_divider, 32);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.text_credit_type, 33);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.text_trade_type, 34);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.text_total_rentaria_amount, 35);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.text_average_rentaria_price, 36);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.text_total_rentaria_price, 37);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.text_total_delivery_money, 38);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.text_overhead_cost, 39);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.text_charge, 40);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.text_account_type, 41);
    }
    private final FrameLayout rootLayout;

    /**
     * With every bit set, the value -1 makes a fresh binding look pending; invalidateAll then
     * leaves only bit 0 set.
     */
    private long dirtyFlags = -1;
    public BuySellDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 42 is one more than the largest slot, 41, because slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42
                , includes, viewIdMap));
    }
    private BuySellDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // here, at construction.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root was located by its tag rather than by id, so the tag is cleared after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and asks for a rebind, so executeBindings runs on a later pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag writes are guarded by the binding's own lock, matching the reads in
                // hasPendingBindings and executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any non-zero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind; no view properties are set from code here.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
