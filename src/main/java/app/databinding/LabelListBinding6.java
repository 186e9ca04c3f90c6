/*
 * Binds a layout whose root FrameLayout holds a LabelRecyclerView and two TextViews, which are
 * located by resource id and passed to LabelListBinding5. Nothing is bound from data; mDirtyFlags
 * alone records pending work, and invalidateAll sets it while executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class LabelListBinding6 extends LabelListBinding5 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

	static {
        // view resource id -> binding index
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 3; slot 0 is the root, which gives the count of 4 used below.
        sViewsWithIds.put(
                2131297313,
                1
        );
        sViewsWithIds.put(
                2131297055,
                2
        );
        sViewsWithIds.put(
                2131297478,
                3
        );
    }

	// views
    private final FrameLayout mboundView0;

	private long mDirtyFlags = -1;

	public LabelListBinding6(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private LabelListBinding6(final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Slots are passed out of order: the recycler from slot 2 comes before the TextViews from
        // slots 1 and 3.
        super(bindingComponent, root, 0, (com.fenlazo.kabu.kaburoid.ui.share.widget.LabelRecyclerView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]);

		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);

		this.setRootTag(root);
		// Sets the flag and schedules the first pass through requestRebind.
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
		// No observable fields exist, so changes never request a rebind.
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
