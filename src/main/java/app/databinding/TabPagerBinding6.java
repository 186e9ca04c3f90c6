/*
 * Binding for a tab-and-pager layout that embeds the loading layout as a child binding in slot 2,
 * inside the view animator in slot 1. The other views come from the id map. Passes, pending checks
 * and invalidation are forwarded to the child so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding6 extends TabErrorBinding {
  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new IncludedLayouts(6);
    // Declares that slot 1 hosts the include and that its binding goes into slot 2.
    includedLayouts.setIncludes(1, new String[] {"layout_loading"}, new int[] {2}, new int[] {2131493085});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131297212, 3);
    viewIdMap.put(2131297614, 4);
    viewIdMap.put(2131296819, 5);
  }

  private final LinearLayout rootLayout;

  private final LoadingBinding loadingLayout;

  // runtime flag
  private long dirtyFlags = -1L;

  public TabPagerBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Six slots: root, animator, included binding, and the three mapped ids.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewIdMap));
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
    // Runs the child's own pending pass, which this binding's flag does not track.
    executeBindingsOn(loadingLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending when only the child still owes a pass.
    if (loadingLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // Invalidating the child here keeps the first passes of parent and child together.
    loadingLayout.invalidateAll();
    requestRebind();
  }

  private TabPagerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ErrorView) bindings[5]
        , (TabLayout) bindings[3]
        , (ViewAnimator) bindings[1]
        , (ViewPager2) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 2 holds the included layout's binding object rather than a view.
    this.loadingLayout = (LoadingBinding) bindings[2];
    // Ties the child to this binding's lifecycle.
    setContainedBinding(loadingLayout);
    this.animator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
