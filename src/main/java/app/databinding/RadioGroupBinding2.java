/*
 * Concrete binding with no variables for a layout of six radio buttons, a radio group, two buttons
 * and a text view. Mapping fills eleven slots from the id map and the root's tag, and the private
 * constructor passes the views to the superclass. Passes only clear the dirty flag, since nothing
 * depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class RadioGroupBinding2 extends RadioGroupBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Slots 1 to 10 come from these ids; slot 0, the root, is found by its tag.
    viewIdMap.put(2131296764, 1);
    viewIdMap.put(2131297050, 2);
    viewIdMap.put(2131296369, 3);
    viewIdMap.put(2131296370, 4);
    viewIdMap.put(2131296371, 5);
    viewIdMap.put(2131296372, 6);
    viewIdMap.put(2131296373, 7);
    viewIdMap.put(2131296374, 8);
    viewIdMap.put(2131296395, 9);
    viewIdMap.put(2131296540, 10);
  }

  private final LinearLayout rootLayout;

  // runtime flag
  private long dirtyFlags = -1L;

  public RadioGroupBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Eleven slots: the root plus the ten mapped ids.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includedLayouts, viewIdMap));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pass as owed; executeBindings resets it to zero.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  private RadioGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The radio buttons in slots 3 to 8 go first and the text view from slot 1 comes near the end,
    // matching the superclass parameter order.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[6]
        , (RadioButton) bindings[7]
        , (RadioButton) bindings[8]
        , (MaterialButton) bindings[9]
        , (MaterialButton) bindings[10]
        , (TextView) bindings[1]
        , (RadioGroup) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag only served mapping, so it is cleared after capture.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
