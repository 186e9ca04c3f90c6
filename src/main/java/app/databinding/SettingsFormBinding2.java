/*
 * Binds a layout with a ConstraintLayout root and fourteen id'd views, and has no binding
 * variables or observed fields. The constructor maps a fifteen-slot array, casts each slot to its
 * view type and hands fourteen of them to the superclass. It then marks the binding dirty, so
 * hasPendingBindings is true until executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class SettingsFormBinding2 extends AccountFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id is mapped to a slot from 1 to 14; slot 0 holds the root, so the array needs 15
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296997, 1);
    sViewsWithIds.put(2131296810, 2);
    sViewsWithIds.put(2131296628, 3);
    sViewsWithIds.put(2131296807, 4);
    sViewsWithIds.put(2131296627, 5);
    sViewsWithIds.put(2131297202, 6);
    sViewsWithIds.put(2131297199, 7);
    sViewsWithIds.put(2131296439, 8);
    sViewsWithIds.put(2131296466, 9);
    sViewsWithIds.put(2131297296, 10);
    sViewsWithIds.put(2131296692, 11);
    sViewsWithIds.put(2131296461, 12);
    sViewsWithIds.put(2131296386, 13);
    sViewsWithIds.put(2131296650, 14);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout4;

  public SettingsFormBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SettingsFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the superclass's parameter order, not slot order: slot 13 comes first as
    // a MaterialButton and slot 1 comes eleventh as the scroll view, so any change to the id
    // mapping must be matched by changing the casts here.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[13]
        , (MaterialButton) bindings[8]
        , (MaterialButton) bindings[12]
        , (MaterialButton) bindings[9]
        , (AppCompatCheckBox) bindings[5]
        , (AppCompatCheckBox) bindings[3]
        , (FragmentContainerView) bindings[14]
        , (ConstraintLayout) bindings[11]
        , (TextInputEditText) bindings[4]
        , (TextInputEditText) bindings[2]
        , (KeyboardControlScrollView) bindings[1]
        , (SwipeDisabledSwitch) bindings[7]
        , (SwipeDisabledSwitch) bindings[6]
        , (TextView) bindings[10]
        );
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapping read from the root layout; setRootTag then stores this binding
    // on the root view so the binding can be found from that view.
    this.rootLayout4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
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
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
