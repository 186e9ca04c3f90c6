/*
 * Binds the order panel layout to OrderPanelBinding3 and carries one layout variable, the
 * OrderPanelViewModel model. The public constructor maps 29 view ids into a 30-slot array. The
 * private constructor casts slots 1 through 29 for the superclass and keeps slot 0, the root
 * LinearLayout. Dirty state uses bit 0x1 for a new model and bit 0x2 for a full invalidation.
 * setModel sets the model bit and schedules a rebind, and executeBindings clears every bit without
 * writing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class OrderPanelBinding4 extends OrderPanelBinding3 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 29 with no repeats, leaving 0 for the root; 29 plus that one gives the
     * 30 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_board_limit, 1);
        sViewsWithIds.put(R.id.button_board_stop, 2);
        sViewsWithIds.put(R.id.button_chart_limit, 3);
        sViewsWithIds.put(R.id.button_chart_stop, 4);
        sViewsWithIds.put(R.id.button_close, 5);
        sViewsWithIds.put(R.id.button_confirm, 6);
        sViewsWithIds.put(R.id.button_margin_info, 7);
        sViewsWithIds.put(R.id.button_show_confirmation, 8);
        sViewsWithIds.put(R.id.check_box, 9);
        sViewsWithIds.put(R.id.row_first, 10);
        sViewsWithIds.put(R.id.row_second, 11);
        sViewsWithIds.put(R.id.row_third, 12);
        sViewsWithIds.put(R.id.row_fourth, 13);
        sViewsWithIds.put(R.id.row_fifth, 14);
        sViewsWithIds.put(R.id.edit_text, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.buy_number_input, 17);
        sViewsWithIds.put(R.id.sell_number_input, 18);
        sViewsWithIds.put(R.id.spacer, 19);
        sViewsWithIds.put(R.id.titleText, 20);
        sViewsWithIds.put(R.id.priceText, 21);
        sViewsWithIds.put(R.id.quantityText, 22);
        sViewsWithIds.put(R.id.statusText, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.text_gain_loss, 25);
        sViewsWithIds.put(R.id.container_stop_condition_row, 26);
        sViewsWithIds.put(R.id.container_stop_price_text, 27);
        sViewsWithIds.put(R.id.text_above_below, 28);
        sViewsWithIds.put(R.id.container_gain_loss, 29);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public OrderPanelBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private OrderPanelBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches slot order here: bindings[1] is button_board_limit and
        // bindings[29] is container_gain_loss.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText) bindings[15]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView) bindings[16]
            , (com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView) bindings[17]
            , (com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView) bindings[18]
            , (android.widget.Space) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is replaced. For example, flags
                // of 0x1 after setModel become 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is handled, and it is cast to OrderPanelViewModel, so a value of
        // another type under that id throws ClassCastException. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel model) {
        // The dirty bit is ORed in, so a pending invalidation survives: flags of 0x2 become 0x3.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that id 3 changed, the same id setVariable routes here, before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed as a field, so its internal changes never mark this binding
        // dirty; only a new setModel call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every bit, model and invalidation alike, is cleared without reading mModel, so the
            // model reaches no view through this method.
            mDirtyFlags = 0;
        }
    }
}
