/*
 * Concrete QuadTextBinding over a LinearLayout root. mapBindings fills a five-slot array with the
 * root and four TextViews from viewIdMap, and the private constructor passes the TextViews to the
 * parent. No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextRowBinding2 extends QuadTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131297424, 1);
        viewIdMap.put(2131297461, 2);
        viewIdMap.put(2131297459, 3);
        viewIdMap.put(2131297324, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public TextRowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root and 1 to 4 for the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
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
            // True from construction until executeBindings sets the flag to 0, and again after any
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TextRowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // The parent receives slots in the order 4, 1, 3, 2. All four are TextViews, so a mistaken
        // index would compile and attach a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
