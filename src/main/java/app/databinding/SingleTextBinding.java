/*
 * Wraps a layout whose root is itself a TextView, with no child ids, variables or observed data.
 * The public constructor asks mapBindings for a one-slot array holding just the root. The private
 * constructor passes it to the superclass and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class SingleTextBinding extends TextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because there are no child views to look up by id; only the root is mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public SingleTextBinding(final DataBindingComponent bindingComponent, final View root) {
        // Size 1 is enough since slot 0, the root, is the only view collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override protected boolean onFieldChange(final int index, final Object source, final int id) {
        return false;
    }

    @Override protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private SingleTextBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The root must be a TextView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // The root is the text view, so clearing its tag clears the root's binding tag before this
        // binding is stored there.
        this.textView.setTag(null);
        this.setRootTag(root);
        // Called last so the pending flag is set only after the view is assigned; executeBindings
        // later resets it to 0.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
