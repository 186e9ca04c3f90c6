/*
 * Collects the views of a ConstraintLayout-rooted screen and nests a LoadingBinding for an
 * included loading layout. invalidateAll, hasPendingBindings and executeBindings each also act on
 * the included binding, which keeps the two in step. The 13-slot bindings array holds the root at
 * 0, the ViewAnimator at 1, the included binding at 2 and ten id-bearing views at 3 to 12. This
 * binding binds no data itself, so its own pass only clears its flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public class MainContentBinding extends AbstractMainScreenBinding  {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// 13 matches the bindings array length; setIncludes(1, ...) declares that the view in slot
		// 1 contains one layout_loading include, whose binding mapBindings places in slot 2.
		sIncludes = new IncludedLayouts(13);
		sIncludes.setIncludes(1, 
			new String[] {"layout_loading"},
			new int[] {2},
			new int[] {com.fenlazo.kabu.kaburoid.R.layout.layout_loading});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131296657, 3);
		sViewsWithIds.put(2131296419, 4);
		sViewsWithIds.put(2131296377, 5);
		sViewsWithIds.put(2131296695, 6);
		sViewsWithIds.put(2131297053, 7);
		sViewsWithIds.put(2131296819, 8);
		sViewsWithIds.put(2131297603, 9);
		sViewsWithIds.put(2131296665, 10);
		sViewsWithIds.put(2131296385, 11);
		sViewsWithIds.put(2131296540, 12);
	}
	// views
	@NonNull
	private final ConstraintLayout mboundView0;
	@Nullable
	private final LoadingBinding loadingLayout;
	private long mDirtyFlags = -1L;

	// Methods

	public MainContentBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private MainContentBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root, Object[] bindings) {
		// Slots go to the base class in its parameter order; slot 1, the ViewAnimator holding the
		// include, becomes animator.
		super(bindingComponent, root, 0
				, (MaterialButton) bindings[5]
				, (MaterialButton) bindings[11]
				, (MaterialButton) bindings[4]
				, (Button) bindings[12]
				, (FrameLayout) bindings[3]
				, (LinearLayout) bindings[10]
				, (LinearLayout) bindings[6]
				, (ErrorView) bindings[8]
				, (ArrowNavRecyclerView) bindings[7]
				, (ViewAnimator) bindings[1]
				, (View) bindings[9]
		);

		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.loadingLayout = (LoadingBinding) bindings[2];
		// Links the included binding to this one as its container.
		setContainedBinding(this.loadingLayout);
		// animator was set by the super call, so its tag can be cleared here.
		this.animator.setTag(null);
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
		// Work pending in the included loading layout also counts as pending here.
		if (loadingLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		// The include is invalidated as well, so one call refreshes both.
		loadingLayout.invalidateAll();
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
		// The included binding's pass runs after this one's flags are cleared.
		executeBindingsOn(loadingLayout);
	}

	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
