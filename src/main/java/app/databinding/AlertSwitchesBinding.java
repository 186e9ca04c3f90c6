/*
 * Keeps two switches in step with an AlertPagerViewModel in both directions. The pushEnabled
 * LiveData sets the alert switch and priceAlertEnabled sets the card switch. Toggling either
 * switch writes its checked state back into the same LiveData. Pending work is tracked in
 * mDirtyFlags: bit 0 marks priceAlertEnabled, bit 1 pushEnabled, bit 2 the view model and bit 3 a
 * full refresh. setViewModel, the LiveData callbacks reached through onFieldChange, and
 * invalidateAll only set bits and request a rebind; executeBindings later takes and clears the
 * bits under the lock and updates only the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.fenlazo.kabu.kaburoid.ui.home.alert.AlertPagerViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class AlertSwitchesBinding extends AlertPagerBinding  {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final FrameLayout mboundView0;
	@NonNull
	private final SwitchMaterial alert;
	@NonNull
	private final SwitchMaterial card;
	// Inverse Binding Event Handlers
	private InverseBindingListener alertandroidCheckedAttrChanged = new InverseBindingListener() {
		// Called when the alert switch changes, once executeBindings has attached this listener;
		// if there is no view model or pushEnabled is null, the new state is dropped.
		@Override
		public void onChange() {
			// writes the switch state back into viewModel.pushEnabled
			boolean callbackArg_0 = alert.isChecked();
			// viewModel
			AlertPagerViewModel viewModel = mViewModel;
			// viewModel.pushEnabled
			MutableLiveData<Boolean> viewModelPushEnabled = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.pushEnabled != null
			boolean viewModelPushEnabledJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelPushEnabled = viewModel.getPushEnabled();

				viewModelPushEnabledJavaLangObjectNull = (viewModelPushEnabled) != (null);
				if (viewModelPushEnabledJavaLangObjectNull) {


					// The primitive checked state is autoboxed to Boolean for the LiveData, so
					// observers of pushEnabled, including this binding through slot 1, then see
					// the new value.
					viewModelPushEnabled.setValue(((boolean) (callbackArg_0)));
				}
			}
		}
	};
	private InverseBindingListener cardandroidCheckedAttrChanged = new InverseBindingListener() {
		// Same write-back as above for the card switch, into priceAlertEnabled, with the same
		// silent drop when either reference is null.
		@Override
		public void onChange() {
			// writes the switch state back into viewModel.priceAlertEnabled
			boolean callbackArg_0 = card.isChecked();
			// viewModel.priceAlertEnabled
			MutableLiveData<Boolean> viewModelPriceAlertEnabled = null;
			// viewModel
			AlertPagerViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.priceAlertEnabled != null
			boolean viewModelPriceAlertEnabledJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelPriceAlertEnabled = viewModel.getPriceAlertEnabled();

				viewModelPriceAlertEnabledJavaLangObjectNull = (viewModelPriceAlertEnabled) != (null);
				if (viewModelPriceAlertEnabledJavaLangObjectNull) {


					viewModelPriceAlertEnabled.setValue(((boolean) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Starts with every bit set, so the binding reports pending work until the constructor's
	 * invalidateAll narrows it to bit 3.
	 */
	private long mDirtyFlags = -1L;

	// Methods

	public AlertSwitchesBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 3 is the bindings array length: slot 0 is the root FrameLayout and slots 1 and 2 are the
		// two switches; with no include or id table, only tagged views are collected.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private AlertSwitchesBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root, Object[] bindings) {
		// 2 is the number of observable local fields: slot 0 holds priceAlertEnabled and slot 1
		// pushEnabled, the same ids onFieldChange switches on.
		super(bindingComponent, root, 2
		);

		// Each bound view's tag is cleared once it has been taken from the array.
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.alert = (SwitchMaterial) bindings[1];
		this.alert.setTag(null);
		this.card = (SwitchMaterial) bindings[2];
		this.card.setTag(null);
		setRootTag(root);
		// Runs last so the first binding pass sees every view field assigned.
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
			// 8 is bit 3 alone, yet it falls inside both masks 0xd and 0xe in executeBindings and
			// also gates listener setup, so one pass refreshes both switches and hooks up their
			// listeners.
			mDirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(@Nullable AlertPagerViewModel ViewModel) {
		this.mViewModel = ViewModel;
		// Bit 2 lies in both masks 0xd and 0xe, so the next pass re-reads and re-registers both
		// LiveData objects from the new model; 2 is the same variable id setVariable accepts.
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration; unknown slots return
		// false, so no rebind is scheduled.
		switch (localFieldId) {
			case 0 :
				return onCardLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
			case 1 :
				return onAlertLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	/**
	 * A whole-value change of priceAlertEnabled sets bit 0 and returns true so the base class
	 * schedules a rebind; other field ids are ignored.
	 */
	private boolean onCardLiveDataChanged(MutableLiveData<Boolean> CardLiveData, int fieldId) {
		switch (fieldId) {
			// 0: the whole value changed
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Counterpart for pushEnabled, setting bit 1.
	 */
	private boolean onAlertLiveDataChanged(MutableLiveData<Boolean> AlertLiveData, int fieldId) {
		switch (fieldId) {
			// 0: the whole value changed
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing the flags in one locked step means a change arriving during this
		// pass sets fresh bits and gets its own pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// viewModel.priceAlertEnabled.getValue()
		boolean viewModelPriceAlertEnabledGetValue = false;
		// viewModel.priceAlertEnabled
		MutableLiveData<Boolean> viewModelPriceAlertEnabled = null;
		// viewModel
		AlertPagerViewModel viewModel = mViewModel;
		// viewModel.pushEnabled
		MutableLiveData<Boolean> viewModelPushEnabled1 = null;
		// viewModel.pushEnabled.getValue()
		boolean viewModelPushEnabled1GetValue = false;



		if ((dirtyFlags & 0xfL) != 0) {



				// 0xd covers bits 0, 2 and 3. Example: after setViewModel alone the flags are 0x4;
				// 0x4 & 0xd = 0x4, so priceAlertEnabled is read, and 0x4 & 0xe = 0x4, so
				// pushEnabled is read too.
				if ((dirtyFlags & 0xdL) != 0) {
						if (viewModel != null) {
							// read viewModel.priceAlertEnabled
							viewModelPriceAlertEnabled = viewModel.getPriceAlertEnabled();
						}
					// Passing null when there is no view model drops the previous observation; a
					// non-null LiveData is observed, so its changes come back through
					// onFieldChange with slot 0.
					updateLiveDataRegistration(0, viewModelPriceAlertEnabled);


						// read viewModel.priceAlertEnabled.getValue()
						viewModelPriceAlertEnabledGetValue = ViewDataBinding.safeUnbox((viewModelPriceAlertEnabled != null) ? (viewModelPriceAlertEnabled.getValue()) : (null));
				}
				// 0xe covers bits 1, 2 and 3; a null LiveData or a null value unboxes to false,
				// which leaves the switch unchecked.
				if ((dirtyFlags & 0xeL) != 0) {
						if (viewModel != null) {
							// read viewModel.pushEnabled
							viewModelPushEnabled1 = viewModel.getPushEnabled();
						}
					updateLiveDataRegistration(1, viewModelPushEnabled1);


						// read viewModel.pushEnabled.getValue()
						viewModelPushEnabled1GetValue = ViewDataBinding.safeUnbox((viewModelPushEnabled1 != null) ? (viewModelPushEnabled1.getValue()) : (null));
				}
		}
		if ((dirtyFlags & 0xeL) != 0) {

			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alert, viewModelPushEnabled1GetValue);
		}
		// Listeners are attached only when bit 3 is set, that is after invalidateAll, not on each
		// value change; the null argument installs no plain checked-change listener, only the
		// inverse one.
		if ((dirtyFlags & 0x8L) != 0) {

			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alert, null, alertandroidCheckedAttrChanged);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.card, null, cardandroidCheckedAttrChanged);
		}
		// Uses the same mask as the read of priceAlertEnabled, so the card is set only when its
		// value may have changed.
		if ((dirtyFlags & 0xdL) != 0) {

			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.card, viewModelPriceAlertEnabledGetValue);
		}
	}

	/* flag mapping
        flag 0 (0x1L): viewModel.priceAlertEnabled
        flag 1 (0x2L): viewModel.pushEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 2, the view model, belongs to this layout, and any other id returns
		// false; a value of the wrong type fails at the cast.
		if (2 == variableId) {
			setViewModel((AlertPagerViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
