/*
 * Collects the views of a LinearLayout-rooted layout. The static table places six id-bearing views
 * in slots 1 to 6, which are handed to AbstractButtonListBinding as four MaterialButtons, a
 * RecyclerView and a TextView. Nothing is bound, so the binding pass only clears the single dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class ButtonListBinding3 extends AbstractButtonListBinding  {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131297478, 1);
		sViewsWithIds.put(2131296404, 2);
		sViewsWithIds.put(2131296587, 3);
		sViewsWithIds.put(2131297053, 4);
		sViewsWithIds.put(2131296395, 5);
		sViewsWithIds.put(2131296540, 6);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;

	// Methods

	public ButtonListBinding3(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 7 slots: the root at 0 plus the six table entries.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ButtonListBinding3(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root, Object[] bindings) {
		// Base constructor order differs from slot order: slots 5, 2, 6 and 3 are the buttons, 4
		// is the RecyclerView and 1 is the TextView.
		super(bindingComponent, root, 0
				, (MaterialButton) bindings[5]
				, (MaterialButton) bindings[2]
				, (MaterialButton) bindings[6]
				, (MaterialButton) bindings[3]
				, (RecyclerView) bindings[4]
				, (TextView) bindings[1]
		);

		this.mboundView0 = (LinearLayout) bindings[0];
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
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false for every field because nothing observable is registered.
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
		// This layout has no variables, so every id returns false.
		return false;
	}
}
