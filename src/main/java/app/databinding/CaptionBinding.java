/*
 * Wraps a layout whose root is itself a single TextView. That view fills the only slot and becomes
 * the base class text field, and with nothing bound the pass just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CaptionBinding extends AbstractTextBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	private long mDirtyFlags = -1L;

	// Methods

	public CaptionBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Length 1 with both tables null, so only the root at slot 0 is collected.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private CaptionBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[0]
		);

		// text is assigned by the super call from bindings[0], so the super call must come first
		// for this line to reach the root view.
		this.text.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
