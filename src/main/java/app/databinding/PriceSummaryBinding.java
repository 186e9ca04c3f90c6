/*
 * Binding for a quote summary layout rooted in a FrameLayout that declares no variables.
 * mapBindings fills five slots from the root and four ids, the private constructor gives four of
 * them to FrameButtonBinding, and each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;
import com.google.android.material.button.MaterialButton;

public class PriceSummaryBinding extends FrameButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run 1 to 4, so the count passed to mapBindings, 5, leaves slot 0 for the root
     * FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.quote_graph_layout, 1);
        sparseIntArray.put(R.id.transition_stocks, 2);
        sparseIntArray.put(R.id.quote_number_layout, 3);
        sparseIntArray.put(R.id.quote_responsive_message_button, 4);
    }
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;
    public PriceSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PriceSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order: 4, the message button, first, then 1,
        // 3 and 2.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (FrameLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // The -1 start is replaced by 1 in invalidateAll at the end of the constructor, so the
        // first rebind pass has a flag to clear.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected, and false tells the caller nothing
        // was set.
        return false;
    }
}
