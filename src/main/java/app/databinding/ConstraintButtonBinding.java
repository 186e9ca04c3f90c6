/*
 * Concrete binding with no variables. The public constructor collects the layout's views into an
 * eight-slot array using the id map, and the private constructor passes them to the superclass in
 * its parameter order. A dirty flag records whether a binding pass is still owed, and executing
 * bindings only clears it, because nothing in the layout depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public class ConstraintButtonBinding extends FragmentContainerBinding2 {
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Maps a view id to its slot in the bindings array; slot 0 holds the root, which mapping finds
   * by its tag instead.
   */
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131296695, 1);
    viewIdMap.put(2131297341, 2);
    viewIdMap.put(2131297342, 3);
    viewIdMap.put(2131296559, 4);
    viewIdMap.put(2131296437, 5);
    viewIdMap.put(2131296650, 6);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.subtitle_text, 7);
  }

  private final ConstraintLayout rootLayout;

  // runtime flag
  private long dirtyFlags = -1L;

  public ConstraintButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Eight slots cover the root in slot 0 plus the seven mapped ids in slots 1 to 7.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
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

  private ConstraintButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers come from the map above, while argument order follows the superclass
    // constructor, so moving a view means updating both.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[4]
        , (FragmentContainerView) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tag only served to locate the root during mapping, so it is cleared once the view is
    // captured.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a pass pending, so hasPendingBindings reports true until the first executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
