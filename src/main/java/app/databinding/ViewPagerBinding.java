/*
 * Binds a pager layout with a ConstraintLayout root to the views MainPagerBinding exposes,
 * including a ViewPager2, several ViewAnimators and an ErrorView, and nests the binding of an
 * included loading layout. mapBindings fills 19 slots, and the private constructor casts them in
 * the superclass's parameter order and adopts the loading binding from slot 2. Invalidation,
 * pending checks and rebinding are forwarded to that nested binding. The binding has no variables,
 * so its own rebind just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public class ViewPagerBinding extends MainPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1, cast to ViewAnimator, holds the layout_loading include, and slot 2 receives its
        // binding.
        sIncludes.setIncludes(1, new String[] {"layout_loading"}, new int[] {2}, new int[] {2131493085});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296657, 3);
        sViewsWithIds.put(2131297193, 4);
        sViewsWithIds.put(2131297585, 5);
        sViewsWithIds.put(2131297614, 6);
        sViewsWithIds.put(2131296549, 7);
        sViewsWithIds.put(2131296541, 8);
        sViewsWithIds.put(2131296523, 9);
        sViewsWithIds.put(2131296417, 10);
        sViewsWithIds.put(2131296493, 11);
        sViewsWithIds.put(2131296819, 12);
        sViewsWithIds.put(2131296751, 13);
        sViewsWithIds.put(2131296665, 14);
        sViewsWithIds.put(2131296385, 15);
        // The three named ids fill slots 16 to 18, which the constructor passes as the last three
        // superclass arguments.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.state_flipper, 16);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.content_flipper, 17);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.coordinator_layout, 18);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final LoadingBinding loadingLayout;

    public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18, so the named-id views at slots 16 to 18 fit in
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order: slot 15 comes first, while slots
        // 16 to 18 close the list.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[7]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[14]
            , (CoordinatorLayout) bindings[13]
            , (ErrorView) bindings[12]
            , (LinearLayout) bindings[4]
            , (ViewAnimator) bindings[1]
            , (ViewAnimator) bindings[5]
            , (ViewPager2) bindings[6]
            , (android.widget.ViewAnimator) bindings[16]
            , (android.widget.ViewAnimator) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // An included layout is stored as its binding, so slot 2 is cast to LoadingBinding rather
        // than to a view type.
        this.loadingLayout = (LoadingBinding) bindings[2];
        setContainedBinding(this.loadingLayout);
        this.progressBarGroup.setTag(null);
        setRootTag(root);
        // Called last so that loadingLayout is already assigned, since invalidateAll dereferences
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending loading-layout rebind counts as pending for the whole pager binding.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the nested loading binding after clearing this binding's own flag.
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
