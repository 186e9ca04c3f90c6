package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class ButtonFrameBinding4 extends CompanyInfo {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // view resource id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(
                2131296496,
                1
        );
    }

    // views
    private final FrameLayout mboundView0;

	private long mDirtyFlags = -1L;

	public ButtonFrameBinding4(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, E(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
    private ButtonFrameBinding4(final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
		super(bindingComponent, root, 0, (MaterialButton) bindings[1]);

		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);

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
