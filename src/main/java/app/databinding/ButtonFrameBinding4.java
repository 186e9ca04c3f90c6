/*
 * Binds a layout whose root is a FrameLayout holding one MaterialButton, which is located by
 * resource id and handed to ButtonBinding3. There are no variables or observed fields, so the only
 * state is mDirtyFlags. invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class ButtonFrameBinding4 extends ButtonBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // view resource id -> binding index
        sViewsWithIds = new SparseIntArray();
        // Puts this id in slot 1; slot 0 is the root, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(
                2131296496,
                1
        );
    }

    // views
    private final FrameLayout mboundView0;

	/**
	 * Starts at -1, with all bits set, so a fresh binding reports pending work until its first
	 * pass.
	 */
	private long mDirtyFlags = -1L;

	public ButtonFrameBinding4(final DataBindingComponent bindingComponent, final View root) {
		// Building the array here lets the private constructor pass its slots to super(), which
		// must be its first statement.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
    private ButtonFrameBinding4(final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
		super(bindingComponent, root, 0, (MaterialButton) bindings[1]);

		this.mboundView0 = (FrameLayout) bindings[0];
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
