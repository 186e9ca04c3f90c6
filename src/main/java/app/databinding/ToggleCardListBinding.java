/*
 * Abstract base for a screen with a MaterialButtonToggleGroup and its two buttons, reselect and
 * cancel buttons, a card, an error view, a list, title texts, a ViewAnimator and the
 * containerChart FrameLayout. All twelve views are public final fields copied one-to-one from the
 * constructor arguments after ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public abstract class ToggleCardListBinding extends ViewDataBinding {

	@NonNull
	public final MaterialButton firstButton;
	@NonNull
	public final MaterialButton secondButton;
	@NonNull
	public final MaterialButton buttonReselect;
	@NonNull
	public final MaterialButton buttonCancel;
	@NonNull
	public final MaterialCardView cardView;
	@NonNull
	public final ErrorView errorView;
	@NonNull
	public final ArrowNavRecyclerView recyclerView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final MaterialButtonToggleGroup toggleGroup;
	@NonNull
	public final ViewAnimator flipper;
	public final android.widget.FrameLayout containerChart;

	/**
	 * Argument order must match the field list, with containerChart last; the four MaterialButton
	 * arguments share a type, so a swap among them would compile but fill the wrong fields.
	 */
	protected ToggleCardListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, @NonNull MaterialButton firstButton
			, @NonNull MaterialButton secondButton
			, @NonNull MaterialButton buttonReselect
			, @NonNull MaterialButton buttonCancel
			, @NonNull MaterialCardView cardView
			, @NonNull ErrorView errorView
			, @NonNull ArrowNavRecyclerView recyclerView
			, @NonNull TextView titleText
			, @NonNull TextView subtitleText
			, @NonNull MaterialButtonToggleGroup toggleGroup
			, @NonNull ViewAnimator flipper
			, android.widget.FrameLayout containerChart
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.buttonReselect = buttonReselect;
		this.buttonCancel = buttonCancel;
		this.cardView = cardView;
		this.errorView = errorView;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.toggleGroup = toggleGroup;
		this.flipper = flipper;
		this.containerChart = containerChart;
	}

}
