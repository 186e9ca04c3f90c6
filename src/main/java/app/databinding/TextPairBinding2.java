/*
 * Binds a layout whose root LinearLayout holds two TextViews, which are found by resource id and
 * passed to TwoTextBinding2. No values are bound, so mDirtyFlags only marks whether a pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class TextPairBinding2 extends TwoTextBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final LinearLayout mboundView0;

	private long mDirtyFlags = -1;

	public TextPairBinding2(final DataBindingComponent bindingComponent, final View root) {
		// Three slots: the root in slot 0 and the two mapped TextViews in slots 1 and 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
    private TextPairBinding2(final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        // Slot 1 goes first and slot 2 second; a different view type in either slot throws
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object variable, final int variableId) {
		return false;
	}

    static {
        // view resource id -> binding index
        sViewsWithIds = new SparseIntArray();
        // This static block sits after the methods, but static initializers run when the class
        // loads, before any constructor reads sViewsWithIds.
        sViewsWithIds.put(
                2131297478,
                1
        );
        sViewsWithIds.put(
                2131297513,
                2
        );
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, since this binding holds no variables.
        return false;
    }
}
