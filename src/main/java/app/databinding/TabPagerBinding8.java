/*
 * Binds a layout with a LinearLayout root that holds a tab layout, a ViewPager2 and two buttons,
 * and has no binding variables or observed fields. A five-slot array is mapped from the root,
 * slots 3, 4, 1 and 2 go to the superclass in that order, and the binding stays marked dirty until
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding8 extends TabPagerBinding7 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297212, 1);
    sViewsWithIds.put(2131297614, 2);
    sViewsWithIds.put(2131296395, 3);
    sViewsWithIds.put(2131296540, 4);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public TabPagerBinding8(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 plus the four ids registered above at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TabPagerBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (Button) bindings[4]
        , (TabLayout) bindings[1]
        , (ViewPager2) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is set here, and executeBindings resets the whole value to 0, so pending state
      // is a single flag guarded by this object's lock.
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
