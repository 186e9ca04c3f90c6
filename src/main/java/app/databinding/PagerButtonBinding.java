/*
 * Concrete ListDialogBinding over a FrameLayout root that holds a MaterialButton, a RecyclerView,
 * two TextViews and a plain View. mapBindings fills a six-slot array from viewIdMap, and the
 * private constructor passes those views to the parent. It declares no variables, so its remaining
 * methods only manage the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PagerButtonBinding extends ListDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131297461, 1);
        viewIdMap.put(2131297459, 2);
        // Slot 3 is the only view the constructor casts to plain View, so the view behind this id
        // needs no narrower type.
        viewIdMap.put(2131297603, 3);
        viewIdMap.put(2131297053, 4);
        viewIdMap.put(2131296407, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public PagerButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and 1 to 5 for the views in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Setting the flag to 1 and calling requestRebind makes ViewDataBinding run
        // executeBindings later, which resets the flag to 0.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PagerButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // The parent takes the button from slot 5, the RecyclerView from slot 4, then slots 2, 1
        // and 3. The two TextViews are passed in reverse slot order, and swapping them would still
        // compile.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
