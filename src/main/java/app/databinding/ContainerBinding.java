/*
 * Concrete binding with no variables for a layout of ten views. Mapping fills slots 1 to 9 from
 * the id map and slot 0 from the root's tag, and the private constructor hands all of them to the
 * superclass. The dirty flag is set by invalidateAll and cleared by executeBindings, which binds
 * nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public class ContainerBinding extends FragmentHostBinding3 {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131296657, 1);
    viewIdMap.put(2131297355, 2);
    viewIdMap.put(2131296494, 3);
    viewIdMap.put(2131297383, 4);
    viewIdMap.put(2131296650, 5);
    viewIdMap.put(2131297603, 6);
    viewIdMap.put(2131296665, 7);
    viewIdMap.put(2131296385, 8);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.container_root, 9);
  }

  // runtime flag
  private long dirtyFlags = -1L;

  public ContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Ten slots: the root in slot 0 plus the nine mapped ids in slots 1 to 9.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedLayouts, viewIdMap));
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
      // Any nonzero value counts as pending, because no code here tests individual bits.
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

  private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 goes to the superclass like any other view, so this class keeps no
    // separate root field and clears the tag through the inherited constraintContainer.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[8]
        , (MaterialButton) bindings[3]
        , (FragmentContainerView) bindings[5]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (View) bindings[6]
        , (android.widget.FrameLayout) bindings[9]
        );
    this.constraintContainer.setTag(null);
    setRootTag(root);
    // Runs after the tags are cleared, so the first scheduled pass sees fully built fields.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
