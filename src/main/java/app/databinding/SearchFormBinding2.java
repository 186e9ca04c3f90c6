/*
 * Binds a search form layout with a LinearLayout root to the views SearchFormBinding exposes, and
 * nests the binding of one included loading layout; it binds no variables or expressions itself.
 * mapBindings fills 22 slots: slot 1 holds the include and slot 2 receives its binding. The
 * private constructor casts the slots in the superclass's parameter order. Invalidation, pending
 * checks and rebinding are all forwarded to the loading binding, so a call on this binding also
 * drives the nested one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public class SearchFormBinding2 extends SearchFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Include table sized for all 22 slots: slot 1 is the parent view of layout_loading, and
        // slot 2 receives that included binding.
        sIncludes.setIncludes(1, new String[] {"layout_loading"}, new int[] {2}, new int[] {2131493085});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 21 come from view ids; the named scrollView id sits in slot 3, which the
        // constructor casts to ArrowNavNestedScrollView.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.scrollView, 3);
        sViewsWithIds.put(2131296695, 4);
        sViewsWithIds.put(2131297359, 5);
        sViewsWithIds.put(2131296806, 6);
        sViewsWithIds.put(2131296395, 7);
        sViewsWithIds.put(2131297600, 8);
        sViewsWithIds.put(2131297308, 9);
        sViewsWithIds.put(2131296609, 10);
        sViewsWithIds.put(2131297391, 11);
        sViewsWithIds.put(2131296607, 12);
        sViewsWithIds.put(2131297387, 13);
        sViewsWithIds.put(2131297079, 14);
        sViewsWithIds.put(2131296486, 15);
        sViewsWithIds.put(2131296521, 16);
        sViewsWithIds.put(2131296564, 17);
        sViewsWithIds.put(2131296391, 18);
        sViewsWithIds.put(2131296528, 19);
        sViewsWithIds.put(2131297086, 20);
        sViewsWithIds.put(2131296819, 21);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LoadingBinding loadingLayout;

    public SearchFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 is one more than the highest slot, 21, so every mapped view has a place in
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SearchFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 18 goes first, and
        // slot 1, the ViewAnimator, comes near the end.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[18]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[16]
            , (MaterialButton) bindings[19]
            , (MaterialButton) bindings[17]
            , (MaterialCardView) bindings[12]
            , (MaterialCardView) bindings[10]
            , (LinearLayout) bindings[4]
            , (ClearFocusEditText) bindings[6]
            , (ErrorView) bindings[21]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[20]
            , (ArrowNavNestedScrollView) bindings[3]
            , (TextView) bindings[9]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (ViewAnimator) bindings[1]
            , (MaterialCardView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds a binding object rather than a view, because mapBindings stores included
        // layouts as their bindings.
        this.loadingLayout = (LoadingBinding) bindings[2];
        // Adopting the child makes its rebind requests go through this binding.
        setContainedBinding(this.loadingLayout);
        this.progressBarGroup.setTag(null);
        setRootTag(root);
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
        // Pending work in the loading binding alone still makes this method return true.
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
        // The nested binding's pending work runs here, after this binding's own flag is cleared.
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
