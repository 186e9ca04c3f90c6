/*
 * Collects the views of a FrameLayout-rooted detail layout into typed fields. It binds no
 * variables or observable data, so its binding pass only clears the dirty flag. The constructor
 * asks mapBindings for 36 slots, using the static id table to place each id-bearing view at a
 * fixed index. It then hands the views to ArrowDetailBindingBase in that constructor's parameter
 * order, keeping the root from slot 0 as mboundView0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView;
import com.google.android.material.button.MaterialButton;

public class ArrowDetailBinding extends ArrowDetailBindingBase {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Maps a view id to its slot in the bindings array that mapBindings fills. The
		// constructor's bindings[i] casts depend on these slot numbers, so a slot changed here
		// must also change in the matching cast. Numeric ids and R.id constants are looked up
		// alike.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131297461, 1);
		sViewsWithIds.put(2131296730, 2);
		sViewsWithIds.put(2131297459, 3);
		sViewsWithIds.put(2131297377, 4);
		sViewsWithIds.put(2131296682, 5);
		sViewsWithIds.put(2131297309, 6);
		sViewsWithIds.put(2131296336, 7);
		sViewsWithIds.put(2131297326, 8);
		sViewsWithIds.put(2131297324, 9);
		sViewsWithIds.put(2131297082, 10);
		sViewsWithIds.put(2131296878, 11);
		sViewsWithIds.put(2131297310, 12);
		sViewsWithIds.put(2131296790, 13);
		sViewsWithIds.put(2131296712, 14);
		sViewsWithIds.put(2131297400, 15);
		sViewsWithIds.put(2131296696, 16);
		sViewsWithIds.put(2131297351, 17);
		sViewsWithIds.put(2131296700, 18);
		sViewsWithIds.put(2131297371, 19);
		sViewsWithIds.put(2131297294, 20);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.code_text, 21);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.current_price_text, 22);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.high_price_text, 23);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.low_price_text, 24);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.stock_name_text, 25);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.market_text, 26);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_diff_value, 27);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_diff_rate, 28);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image_caution, 30);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.current_price_info, 31);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.open_price_text, 32);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.close_price_text, 33);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_low_stop, 34);
		sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_high_stop, 35);
	}
	// views
	@NonNull
	private final FrameLayout mboundView0;
	/**
	 * Starts with all bits set, so work is reported as pending until the first pass clears it.
	 */
	private long mDirtyFlags = -1L;

	// Methods

	public ArrowDetailBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 36 is one more than the highest slot in the table, 35.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
	}

	private ArrowDetailBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root, Object[] bindings) {
		// Passes 0 local fields because nothing observable is bound. Arguments follow the base
		// class parameter order, not slot order: slot 7 comes first as the ArrowView, then slots
		// 5, 16 and so on.
		super(bindingComponent, root, 0
				, (ArrowView) bindings[7]
				, (LinearLayout) bindings[5]
				, (MaterialButton) bindings[16]
				, (MaterialButton) bindings[18]
				, (LinearLayout) bindings[14]
				, (LinearLayout) bindings[2]
				, (View) bindings[13]
				, (AppCompatImageView) bindings[11]
				, (RecyclerView) bindings[10]
				, (TextView) bindings[20]
				, (TextView) bindings[6]
				, (TextView) bindings[12]
				, (TextView) bindings[9]
				, (TextView) bindings[8]
				, (TextView) bindings[17]
				, (TextView) bindings[19]
				, (TextView) bindings[4]
				, (TextView) bindings[15]
				, (TextView) bindings[3]
				, (TextView) bindings[1]
				, (android.widget.TextView) bindings[21]
				, (android.widget.TextView) bindings[22]
				, (android.widget.TextView) bindings[23]
				, (android.widget.TextView) bindings[24]
				, (android.widget.TextView) bindings[25]
				, (android.widget.TextView) bindings[26]
				, (android.widget.TextView) bindings[27]
				, (android.widget.TextView) bindings[28]
				, (android.widget.ImageView) bindings[30]
				, (android.widget.TextView) bindings[31]
				, (android.widget.TextView) bindings[32]
				, (android.widget.TextView) bindings[33]
				, (android.widget.FrameLayout) bindings[34]
				, (android.widget.FrameLayout) bindings[35]
		);

		this.mboundView0 = (FrameLayout) bindings[0];
		// The root's tag is cleared once the view has been picked out.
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
			// 1 is flag 0, the only flag, so executeBindings gets a pass to run.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No LiveData or observable is registered, so no change ever needs a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clearing the flag is the whole pass; hasPendingBindings then reports false until
		// invalidateAll runs again.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables, so every id is refused.
		return false;
	}
}
