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
		this(bindingComponent, root, E(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
    private TextPairBinding2(final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);

        this.mboundView0 = (LinearLayout) bindings[0];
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

    static {
        // view resource id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(
                2131297478,
                1
        );
        sViewsWithIds.put(
                2131297513,
                2
        );
    }
}
