/*
 * Binds a layout rooted at a LinearLayout to the seven views of FilterFormBinding2 and has no
 * variables or expressions to evaluate. mapBindings collects the root and seven mapped views into
 * an eight-slot array. The private constructor casts each slot to the type the superclass expects,
 * and then invalidateAll marks the binding dirty and requests a rebind. executeBindings only
 * resets the dirty flag to 0, and hasPendingBindings reads that flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.FilterSelectionView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView;
import com.google.android.material.button.MaterialButton;

public class SearchFilterBinding2 extends FilterFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout view ids and their binding indexes
        sViewsWithIds = new SparseIntArray();
        // Each value is the bindings slot for that view id. Slots 1 to 7 are read back by the
        // private constructor, and slot 0 is the root.
        sViewsWithIds.put(2131296405, 1);
        sViewsWithIds.put(2131296997, 2);
        sViewsWithIds.put(2131296805, 3);
        sViewsWithIds.put(2131297133, 4);
        sViewsWithIds.put(2131297134, 5);
        sViewsWithIds.put(2131296395, 6);
        sViewsWithIds.put(2131296569, 7);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SearchFilterBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedViews, sViewsWithIds));
    }
    private SearchFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 6, 1, 7, 3, 2, 4, 5. Slot 6 becomes the first
        // MaterialButton, slot 1 the second, slot 7 the Button, slot 3 the edit text, slot 2 the
        // scroll view, and slots 4 and 5 the two FilterSelectionViews. A view whose type does not
        // match its cast makes construction fail with a ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[1]
            , (Button) bindings[7]
            , (ClearFocusEditText) bindings[3]
            , (KeyboardControlScrollView) bindings[2]
            , (FilterSelectionView) bindings[4]
            , (FilterSelectionView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared because mapBindings has already located the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    /**
     * @return true if the binding may have changes, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules executeBindings, which only clears the flag set just above.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the superclass was given a local field count of 0, so a
        // field change never requires a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so callers cannot attach data to this binding.
        return false;
    }
}
