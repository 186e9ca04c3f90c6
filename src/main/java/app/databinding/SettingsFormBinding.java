/*
 * Binds a LinearLayout settings form made of switches, labels, buttons and colour containers, with
 * no variables or expressions. The public constructor asks mapBindings for 38 slots, filled
 * through sViewsWithIds. The private constructor passes slots 1 to 37 to SwitchSettingsBinding in
 * that class's argument order, which is not slot order. The root from slot 0 then loses its tag,
 * gets this binding attached and is invalidated; afterwards only mDirtyFlags changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsFormBinding extends SwitchSettingsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to array slots 1 to 37, one slot per id. The six entries at the end use named
    // R.id constants and take slots 32 to 37, after the numeric ids that fill slots 1 to 31.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297195, 1);
    sViewsWithIds.put(2131297200, 2);
    sViewsWithIds.put(2131297205, 3);
    sViewsWithIds.put(2131297197, 4);
    sViewsWithIds.put(2131297207, 5);
    sViewsWithIds.put(2131297208, 6);
    sViewsWithIds.put(2131297194, 7);
    sViewsWithIds.put(2131297206, 8);
    sViewsWithIds.put(2131297196, 9);
    sViewsWithIds.put(2131297291, 10);
    sViewsWithIds.put(2131297281, 11);
    sViewsWithIds.put(2131296671, 12);
    sViewsWithIds.put(2131297593, 13);
    sViewsWithIds.put(2131297282, 14);
    sViewsWithIds.put(2131296672, 15);
    sViewsWithIds.put(2131297594, 16);
    sViewsWithIds.put(2131297260, 17);
    sViewsWithIds.put(2131296659, 18);
    sViewsWithIds.put(2131297589, 19);
    sViewsWithIds.put(2131297261, 20);
    sViewsWithIds.put(2131296660, 21);
    sViewsWithIds.put(2131297590, 22);
    sViewsWithIds.put(2131297370, 23);
    sViewsWithIds.put(2131296679, 24);
    sViewsWithIds.put(2131297597, 25);
    sViewsWithIds.put(2131297327, 26);
    sViewsWithIds.put(2131296678, 27);
    sViewsWithIds.put(2131297596, 28);
    sViewsWithIds.put(2131296531, 29);
    sViewsWithIds.put(2131296395, 30);
    sViewsWithIds.put(2131296540, 31);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_bar_down_color, 34);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_bar_up_color, 35);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_candle_down_color, 32);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_candle_up_color, 33);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_color_dot, 37);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_color_line, 36);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 so hasPendingBindings reports true until executeBindings first runs and clears
   * it.
   */
  private long mDirtyFlags = -1;

  public SettingsFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 38 is the highest slot, 37, plus one; an entry in sViewsWithIds with a slot at or past this
    // count would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private SettingsFormBinding(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are grouped by type rather than by slot: three MaterialButtons from slots 30, 29
    // and 31, six FrameLayouts, nine SwipeDisabledSwitch views from slots 1 to 9, seven TextViews,
    // six plain Views and six more FrameLayouts. For example, the view with id
    // R.id.container_candle_down_color lands in slot 32 and is passed as the third of the final
    // six FrameLayouts. Swapping two arguments of the same type still compiles but wires the wrong
    // view to a field.
    super(bindingComponent, root, 0
      
      , (com.google.android.material.button.MaterialButton) bindings[30]
      
      , (com.google.android.material.button.MaterialButton) bindings[29]
      
      , (com.google.android.material.button.MaterialButton) bindings[31]
      
      , (android.widget.FrameLayout) bindings[18]
      
      , (android.widget.FrameLayout) bindings[21]
      
      , (android.widget.FrameLayout) bindings[12]
      
      , (android.widget.FrameLayout) bindings[15]
      
      , (android.widget.FrameLayout) bindings[27]
      
      , (android.widget.FrameLayout) bindings[24]
      
      , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[7]
      
      , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[1]
      
      , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[9]
      
      , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[4]
      
      , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[2]
      
      , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[3]
      
      , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[8]
      
      , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[5]
      
      , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[6]
      
      , (android.widget.TextView) bindings[17]
      
      , (android.widget.TextView) bindings[20]
      
      , (android.widget.TextView) bindings[11]
      
      , (android.widget.TextView) bindings[14]
      
      , (android.widget.TextView) bindings[10]
      
      , (android.widget.TextView) bindings[26]
      
      , (android.widget.TextView) bindings[23]
      
      , (android.view.View) bindings[19]
      
      , (android.view.View) bindings[22]
      
      , (android.view.View) bindings[13]
      
      , (android.view.View) bindings[16]
      
      , (android.view.View) bindings[28]
      
      , (android.view.View) bindings[25]
                , (android.widget.FrameLayout) bindings[34]
                , (android.widget.FrameLayout) bindings[35]
                , (android.widget.FrameLayout) bindings[32]
                , (android.widget.FrameLayout) bindings[33]
                , (android.widget.FrameLayout) bindings[37]
                , (android.widget.FrameLayout) bindings[36]
      );
    // initialize
    mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to the same view.
    mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, setting mDirtyFlags to 1 and scheduling a binding
    // pass through requestRebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id because the layout declares no variables, so callers learn that
    // the variable was not set.
    return false;
  }
}
