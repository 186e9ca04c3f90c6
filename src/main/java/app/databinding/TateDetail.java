/*
 * Binds a layout that contains a color picker include. mapBindings fills 16 slots, and the private
 * constructor casts them for ProductChartBinding. The include's binding is then registered as a
 * contained child. The ColorPickerBinding is handled as local field 0, so its whole-binding
 * changes set bit 0x1 of the dirty flags, while invalidateAll uses bit 0x2. executeBindings clears
 * both bits and then runs the picker's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TateDetail extends app.databinding.ProductChartBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  /**
   * This holds the ConstraintLayout root from slot 0 and is kept only so its tag can be cleared.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // The size of 16 matches the slot count passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    // include_color_picker is declared inside the view in slot 1, the ViewAnimator, and its
    // binding goes into slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"include_color_picker"},
            new int[] {2},
            new int[] {2131493084});
    // Slots 3 to 15 come from ids. Slot 0 is the root, slot 1 is the ViewAnimator and slot 2 is
    // the include.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296657, 3);
    sViewsWithIds.put(2131297478, 4);
    sViewsWithIds.put(2131296532, 5);
    sViewsWithIds.put(2131297601, 6);
    sViewsWithIds.put(2131297144, 7);
    sViewsWithIds.put(2131296680, 8);
    sViewsWithIds.put(2131296522, 9);
    sViewsWithIds.put(2131296415, 10);
    sViewsWithIds.put(2131297053, 11);
    sViewsWithIds.put(2131297603, 12);
    sViewsWithIds.put(2131296665, 13);
    sViewsWithIds.put(2131296395, 14);
    sViewsWithIds.put(2131296540, 15);
  }

  public TateDetail(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private TateDetail(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count, which reserves observed-field index 0 for the color
    // picker binding.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.Button) bindings[15]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (app.databinding.ColorPickerBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ViewAnimator) bindings[1]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[12]
        );
    // includeColorPicker is the superclass field filled from slot 2. Registering it links its
    // rebinds and lifecycle owner to this binding.
    setContainedBinding(this.includeColorPicker);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag that mapBindings used to find the ViewAnimator.
    this.viewAnimator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation, and bit 0x1 is left for picker changes, so the two
        // causes stay distinct.
        mDirtyFlags = 0x2L;
    }
    // Invalidating this binding also invalidates the picker so that its views refresh as well.
    includeColorPicker.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the picker counts as pending work for this layout.
    if (includeColorPicker.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the color picker, is handled; any other id returns false and is ignored.
    switch (localFieldId) {
        case 0 :
            return onColorPickerChanged((app.databinding.ColorPickerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onColorPickerChanged(app.databinding.ColorPickerBinding ColorPicker, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of the whole included binding
      case 0: {
        synchronized(this) {
            // For example, flags are 0x2 after the constructor; a whole-binding picker change ORs
            // in 0x1 to give 0x3, and executeBindings later resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells ViewDataBinding that something changed, so it schedules a rebind.
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The picker's bindings run after this binding's flags have been cleared.
    executeBindingsOn(includeColorPicker);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }
}
