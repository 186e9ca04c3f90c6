/*
 * Binds a layout that has no variables to the view fields of FrameButtonsBinding. The public
 * constructor has mapBindings walk the root view into a ten-slot array, using sViewsWithIds to put
 * each view that has an id at a fixed slot. The private constructor then casts those slots into
 * the superclass fields. Since nothing is observed, the dirty flag only tracks whether the rebind
 * requested during construction has run, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonGroupBinding2 extends FrameButtonsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id key to its slot in the bindings array. Slot 0 is left for the root, so the
   * values run from 1 to 9, and the array size given to mapBindings is 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131296724, 1);
    sViewsWithIds.put(2131297442, 2);
    sViewsWithIds.put(2131296725, 3);
    sViewsWithIds.put(2131297443, 4);
    sViewsWithIds.put(2131296726, 5);
    sViewsWithIds.put(2131297444, 6);
    sViewsWithIds.put(2131296685, 7);
    sViewsWithIds.put(2131296395, 8);
    sViewsWithIds.put(2131296429, 9);
  }

  // views
  private final FrameLayout frameRoot;

  /**
   * Starts with all bits set, so hasPendingBindings reports true before the first executeBindings.
   * After that, invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ButtonGroupBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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

  private  ButtonGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 0 local fields because nothing is observed. Arguments follow the superclass
      // parameter order, so slots 8 and 9 fill the two buttons first and slot 7 comes before the
      // three numbered frames.
      super(bindingComponent, root, 0
        , (MaterialButton) bindings[8]
        , (MaterialButton) bindings[9]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.frameRoot = (FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.frameRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
