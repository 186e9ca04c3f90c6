package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class SingleButtonBinding5 extends SingleButtonBinding4 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1;

	public SingleButtonBinding5(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, E(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private SingleButtonBinding5(final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[0]);

		this.actionButton.setTag(null);

		this.c0(root);
		this.z();
	}

	@Override
	protected void o() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean y() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void z() {
		synchronized (this) {
			this.mDirtyFlags = 1;
		}
		this.W();
	}

	@Override
	protected boolean L(final int localFieldId, final Object variable, final int variableId) {
		return false;
	}
}
