/*
 * Binds a ConstraintLayout-rooted product header with an ArrowView, buttons, an ErrorView, an
 * image, a ProductTabLayout, text views, a ViewAnimator and a ViewPager2, and passes them to
 * ProductDetailBinding. There are no includes, so slots come only from the id map. mDirtyFlags
 * alone tracks pending work: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ProductTabLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ProductTabBinding extends ProductDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // view resource id -> binding index
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the numeric ids here map to slots 1 through 17.
        sViewsWithIds.put(
                2131296695,
                1
        );
        sViewsWithIds.put(
                2131296731,
                2
        );
        sViewsWithIds.put(
                2131297461,
                3
        );
        sViewsWithIds.put(
                2131297459,
                4
        );
        sViewsWithIds.put(
                2131297378,
                5
        );
        sViewsWithIds.put(
                2131296881,
                6
        );
        sViewsWithIds.put(
                2131297309,
                7
        );
        sViewsWithIds.put(
                2131296336,
                8
        );
        sViewsWithIds.put(
                2131297326,
                9
        );
        sViewsWithIds.put(
                2131297313,
                10
        );
        sViewsWithIds.put(
                2131296455,
                11
        );
        sViewsWithIds.put(
                2131296878,
                12
        );
        sViewsWithIds.put(
                2131297039,
                13
        );
        sViewsWithIds.put(
                2131297615,
                14
        );
        sViewsWithIds.put(
                2131297584,
                15
        );
        sViewsWithIds.put(
                2131297614,
                16
        );
        sViewsWithIds.put(
                2131296819,
                17
        );
        // Named R.id constants take slots 21 to 23 and 26, within the 27 slots counted below.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_stock_name, 21);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image_caution, 23);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.image_drop_down, 22);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_diff_value, 26);
    }

	// views
    private final ConstraintLayout mboundView0;

	/**
	 * -1 sets every bit, so the binding is pending until its first executeBindings.
	 */
	private long mDirtyFlags = -1;

	public ProductTabBinding(final DataBindingComponent bindingComponent, final View root) {
		// 27 slots, 0 through 26, enough for the highest mapped index, 26.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
	}

	private ProductTabBinding(final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Several parent arguments receive null; the rest are cast from their slots in the
        // parent's order, with bindings[8] first as an ArrowView, and the four trailing arguments
        // come from slots 21, 23, 22 and 26. A view of another type in any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ArrowView) bindings[8], (MaterialButton) bindings[11], null, null, (View) bindings[1], null, (LinearLayout) bindings[2], (ErrorView) bindings[17], null, (View) bindings[12], (AppCompatImageView) bindings[6], (ProductTabLayout) bindings[13], null, (MaterialTextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[5], null, null, (TextView) bindings[4], (MaterialTextView) bindings[3], (ViewAnimator) bindings[15], (ViewPager2) bindings[16], (View) bindings[14]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[26]);

		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's tag after mapping.
		this.mboundView0.setTag(null);

		this.setRootTag(root);
		// Marks the binding dirty and schedules its first pass.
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
			// Stays true from construction until executeBindings clears the flag.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1;
		}
		// The flag is set before the request, so the scheduled pass sees pending work.
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object variable, final int variableId) {
		// Nothing here is observed, so no change requests a rebind.
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
