/*
 * Concrete ToolbarDetailBinding whose ConstraintLayout root holds an AppCompatImageButton and six
 * TextViews. mapBindings fills an eight-slot array from viewIdMap, and the private constructor
 * hands those views to the parent. With no variables bound, executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageRowBinding extends ToolbarDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The image button takes slot 1 and the TextViews take slots 2 to 7. Slot 0 stays free for
        // the root, which gives the count of 8 in the public constructor.
        viewIdMap.put(2131296418, 1);
        viewIdMap.put(2131297461, 2);
        viewIdMap.put(2131297459, 3);
        viewIdMap.put(2131297378, 4);
        viewIdMap.put(2131297419, 5);
        viewIdMap.put(2131297409, 6);
        viewIdMap.put(2131297509, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public ImageRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock the writers use. The result is true from construction
        // until the first executeBindings.
        synchronized (this) {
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

    private ImageRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Only slot 1 is cast to AppCompatImageButton. The TextViews are passed in the slot order
        // 4, 6, 5, 3, 2, 7 that the parent's parameters expect, so reordering these lines silently
        // changes which field receives which view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Keeps the flag non-zero at the end of construction, so a first binding pass is pending.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
