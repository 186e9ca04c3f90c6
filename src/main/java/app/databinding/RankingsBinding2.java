/*
 * Maps a large layout's views into a RankingsBinding. A table sends view ids to slots 1 through
 * 33, and mapBindings fills a 34-slot array from the inflated tree with the root in slot 0. The
 * constructor passes each slot, cast to its widget type, to the superclass in the order that
 * constructor declares. The layout has no variables or expressions, so the only state is
 * dirtyFlags: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class RankingsBinding2 extends RankingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // null because no other layout is included.
        sIncludes = null;
        // Every located view comes from this id table, so a view whose id is absent from the
        // layout leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297193, 1);
        sViewsWithIds.put(2131296703, 2);
        sViewsWithIds.put(2131297081, 3);
        sViewsWithIds.put(2131296481, 4);
        sViewsWithIds.put(2131297584, 5);
        sViewsWithIds.put(2131296736, 6);
        sViewsWithIds.put(2131297500, 7);
        sViewsWithIds.put(2131297334, 8);
        sViewsWithIds.put(2131297335, 9);
        sViewsWithIds.put(2131297247, 10);
        sViewsWithIds.put(2131296738, 11);
        sViewsWithIds.put(2131297472, 12);
        sViewsWithIds.put(2131296706, 13);
        sViewsWithIds.put(2131297395, 14);
        sViewsWithIds.put(2131297396, 15);
        sViewsWithIds.put(2131296683, 16);
        sViewsWithIds.put(2131297319, 17);
        sViewsWithIds.put(2131296717, 18);
        sViewsWithIds.put(2131297427, 19);
        sViewsWithIds.put(2131296819, 20);
        sViewsWithIds.put(2131296451, 21);
        sViewsWithIds.put(2131296450, 22);
        sViewsWithIds.put(2131296380, 23);
        sViewsWithIds.put(2131297080, 24);
        sViewsWithIds.put(2131297076, 25);
        // From here on the ids are written as R.id constants; they fill slots 26 to 33, the extra
        // containers and labels passed last.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_message, 26);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_eval_gain_loss, 27);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_eval_gain_loss_unit, 28);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_tate_yoryoku, 29);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_nisa_yoryoku, 30);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_nisa_yoryoku_unit, 31);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_deposit_ratio, 32);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_reassurance_status, 33);
    }

    private final FrameLayout rootLayout;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1L;

    public RankingsBinding2(DataBindingComponent bindingComponent, View root) {
        // 34 is the slot count: the root plus 33 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private RankingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the first three buttons come from slots 23, 22 and
        // 21. Editing this list means keeping the id table, the cast types and the superclass
        // parameter order in step. A view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[23]
                , (MaterialButton) bindings[22]
                , (MaterialButton) bindings[21]
                , (MaterialButton) bindings[4]
                , (LinearLayout) bindings[16]
                , (MaterialCardView) bindings[2]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[11]
                , (ErrorView) bindings[20]
                , (RecyclerView) bindings[25]
                , (RecyclerView) bindings[24]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[17]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (ViewAnimator) bindings[5]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag on the root layout, slot 0, once mapping is done.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since there is nothing to bind selectively.
                dirtyFlags = 0x1L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so a pass only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
