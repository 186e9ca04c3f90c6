/*
 * Binding for a layout with several top-level roots, which is why it takes a View array. Three
 * buttons are found by their binding tags alone, since no id map is given, and are handed to the
 * superclass. The layout has no variables, so passes only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.ui.share.widget.CustomLongTapButton;
import com.google.android.material.button.MaterialButton;

public class LongTapButtonBinding extends LongTapButtonsBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = null;

  // runtime flag
  private long dirtyFlags = -1L;

  public LongTapButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Three slots and a null id map: every view must carry a binding tag to be found.
    this(bindingComponent, roots,
      mapBindings(bindingComponent, roots, 3, includedLayouts, viewIdMap));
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
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  private LongTapButtonBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The superclass receives slot 2, then slot 0, then slot 1. The first root, roots[0], serves
    // as the binding's main root.
    super(bindingComponent, roots[0], 0
        , (CustomLongTapButton) bindings[2]
        , (CustomLongTapButton) bindings[0]
        , (MaterialButton) bindings[1]
        );
    // Each button's tag was only a mapping marker, so all three are cleared after capture.
    this.buttonPlus.setTag(null);
    this.buttonMinus.setTag(null);
    this.buttonValue.setTag(null);
    // Registers every root, not just the first, with this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
