/*
 * Collects the four id-bearing views of a FrameLayout-rooted layout into slots 1 to 4. It hands
 * them to AbstractImageTextBinding as one AppCompatImageView and three TextViews, in reverse slot
 * order. Nothing is bound, so the pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public class ImageLabelsBinding extends AbstractImageTextBinding  {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131297461, 1);
		sViewsWithIds.put(2131297459, 2);
		sViewsWithIds.put(2131297378, 3);
		sViewsWithIds.put(2131296876, 4);
	}
	// views
	@NonNull
	private final FrameLayout mboundView0;
	private long mDirtyFlags = -1L;

	// Methods

	public ImageLabelsBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 5 slots: the root at 0 and the four table entries.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ImageLabelsBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root, Object[] bindings) {
		// Order is 4, 3, 2, 1: the image at slot 4 first, then the texts from slot 3 down to 1; a
		// slot change in the table must be mirrored here.
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[4]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
				, (TextView) bindings[1]
		);

		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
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
			// 1 is the only flag; the pass it triggers clears it, after which hasPendingBindings
			// reports false.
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
