/*
 * Binds a LinearLayout row whose three TextViews are found by id and handed to TripleTextBinding.
 * No variables exist, so a rebind only clears a dirty flag. Construction fills a four-slot array,
 * clears the root's tag, stores the binding on the root and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class PriceRowBinding extends TripleTextBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots are not in text order: first_text is 1, third_text 2 and second_text 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.first_text, 1);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.third_text, 2);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.second_text, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PriceRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private PriceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 1, 3, 2, which by their ids is first_text, second_text, third_text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The row has no bound expressions, so resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
