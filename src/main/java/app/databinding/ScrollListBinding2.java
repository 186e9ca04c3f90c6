/*
 * Concrete NavListViewBinding over a LinearLayout root that also owns the binding of an included
 * loading layout. mapBindings fills an eleven-slot array using both the include table and
 * viewIdMap. The private constructor hands nine views to the parent and keeps the included
 * LoadingBinding. executeBindings, hasPendingBindings and invalidateAll each handle this binding's
 * own flag and then pass through to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollListBinding2 extends NavListViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 contains an include named layout_loading. Its binding goes into slot
        // 2, and the numeric id gives the layout it is bound as.
        includes.setIncludes(1
            , new String[] {"layout_loading"}
            , new int[] {2}
            , new int[] {2131493085});
        viewIdMap = new SparseIntArray();
        // Mapped ids start at slot 3 because slots 0 to 2 hold the root, the include's parent and
        // the include.
        viewIdMap.put(2131296920, 3);
        viewIdMap.put(2131297283, 4);
        viewIdMap.put(2131297284, 5);
        viewIdMap.put(2131296766, 6);
        viewIdMap.put(2131297193, 7);
        viewIdMap.put(2131297053, 8);
        viewIdMap.put(2131297329, 9);
        viewIdMap.put(2131296819, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Binding of the included layout. setContainedBinding registers it as part of this binding.
     */
    @Nullable
    private final LoadingBinding loadingLayout;
    // runtime
    private long dirtyFlags = -1L;

    public ScrollListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings right after clearing this binding's own flag, so one
        // call refreshes both.
        executeBindingsOn(loadingLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here. For example, if this flag is 0 but the
        // child is dirty, the result is still true.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The child is invalidated before this binding requests its own rebind, so the next pass
        // covers both.
        loadingLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ScrollListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView) bindings[6]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView) bindings[8]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ViewAnimator) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must be assigned before the invalidateAll that ends this constructor, because
        // invalidateAll calls loadingLayout.invalidateAll.
        this.loadingLayout = (LoadingBinding) bindings[2];
        setContainedBinding(this.loadingLayout);
        // animator is the parent's field, set from slot 1. It is the ViewAnimator that hosts the
        // include, and its tag is cleared like the root's.
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
