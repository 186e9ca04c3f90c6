/*
 * Binds a large screen layout in three steps. The public constructor scans the root once with
 * mapBindings into a 54-slot array. The private constructor casts each slot to its view type for
 * AbstractDetailScreenBinding and adopts the layout_loading include as a contained LoadingBinding.
 * The screen has no variables and no observed fields, so a rebind only clears this binding's dirty
 * flag and runs the include's pending bindings. invalidateAll, hasPendingBindings and
 * executeBindings each act on both this flag and the include, which keeps the two in step.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DetailScreenBinding3 extends app.databinding.AbstractDetailScreenBinding {
  /**
   * Describes the single include for mapBindings: where it sits in the tree and which slot and
   * layout it fills.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slots 2 to 53 come from this map, slot 0
   * is the root and slot 1 is the include.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so every bit is set and the binding counts as pending until the constructor's
   * invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  // Included
  private final LoadingBinding includedLayout;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
    // Index 0 is the slot of the view that declares the include. The two int arrays give the
    // target slot 1 and the layout resource that slot is inflated from.
    sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {1},
            new int[] {2131493085});
    // SparseIntArray.put replaces any earlier entry for the same key, so each id can own only one
    // slot.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131297193, 2);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.scrollView, 3);
    sViewsWithIds.put(2131296736, 4);
    sViewsWithIds.put(2131297500, 5);
    sViewsWithIds.put(2131297334, 6);
    sViewsWithIds.put(2131297285, 7);
    sViewsWithIds.put(2131297521, 8);
    sViewsWithIds.put(2131297300, 9);
    sViewsWithIds.put(2131297247, 10);
    sViewsWithIds.put(2131297394, 11);
    sViewsWithIds.put(2131297535, 12);
    sViewsWithIds.put(2131297395, 13);
    sViewsWithIds.put(2131297246, 14);
    sViewsWithIds.put(2131297245, 15);
    sViewsWithIds.put(2131297244, 16);
    sViewsWithIds.put(2131297243, 17);
    sViewsWithIds.put(2131297472, 18);
    sViewsWithIds.put(2131297320, 19);
    sViewsWithIds.put(2131297319, 20);
    sViewsWithIds.put(2131297280, 21);
    sViewsWithIds.put(2131297440, 22);
    sViewsWithIds.put(2131297470, 23);
    sViewsWithIds.put(2131297469, 24);
    sViewsWithIds.put(2131297427, 25);
    sViewsWithIds.put(2131297425, 26);
    sViewsWithIds.put(2131297426, 27);
    sViewsWithIds.put(2131297537, 28);
    sViewsWithIds.put(2131296819, 29);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.pager, 30);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.loanbalance_value, 31);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_eval_gain_loss, 32);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_cash, 33);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.sonbeki_hyokagaku_value, 34);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_connect_account_balance, 35);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.develop_value, 36);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.newinfo_nisa_title, 37);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.newinfo_nisa_year_title, 38);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.newinfo_nisa_year_value, 39);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_actual_total_price, 40);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_actual_eval_gain_loss_value, 41);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_actual_eval_gain_loss_ratio, 42);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.account_keepstock_profitloss_value, 43);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.account_keepstock_ittan_enable_value, 44);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.account_keepstock_enable_value, 45);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.account_keepstock_count_value, 46);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.execute_total_count_value, 47);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.buystock_count_value, 48);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_tate_eval_gain_loss, 49);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.reassurance_status_value, 50);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.long_position_value, 51);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.total_position_value, 52);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.list, 53);
  }

  public DetailScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the view tree once and returns an array of 54 entries, indexed by the
    // slots above. The count must be the highest slot, 53, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
  }

  private DetailScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing is observed. Each cast must match the real
    // view at that slot or construction throws ClassCastException, and the argument order must
    // follow the superclass constructor rather than slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.TableLayout) bindings[4]
        , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[29]
        , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ViewAnimator) bindings[0]
        , (android.widget.ViewAnimator) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (androidx.recyclerview.widget.RecyclerView) bindings[53]
        );
    // mapBindings put the include's binding in slot 1, as described by sIncludes.
    this.includedLayout = (LoadingBinding) bindings[1];
    // Registers the include as a child binding, so lifecycle owner changes and rebinds on this
    // binding reach it as well.
    setContainedBinding(this.includedLayout);
    // Clears the tag that mapBindings used to locate this view, so the view shows no leftover tag
    // to other code.
    this.viewAnimator.setTag(null);
    // Tags the root with this binding so that DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Sets the dirty flag and schedules the first binding pass as soon as the views are wired.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the instance lock because invalidation may be requested from any
    // thread while executeBindings clears it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // A full invalidation of the screen also invalidates the include, so a refresh reaches its
    // views too.
    includedLayout.invalidateAll();
    // requestRebind schedules executeBindings for a later frame instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work remains. The include is checked only after the lock has been
        // released.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending work for the whole screen.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the flag before forwarding, so an invalidation that arrives during the include's
        // pass sets it again and is handled on the next pass.
        mDirtyFlags = 0;
    }
    // Running the include's pending bindings is the only binding work this screen does.
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every variable id is refused with false.
    return false;
  }
}
