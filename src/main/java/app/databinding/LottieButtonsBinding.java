package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieButtonsBinding extends ViewDataBinding {

	@NonNull
	public final MaterialButton firstButton;
	@NonNull
	public final MaterialButton secondButton;
	@NonNull
	public final LottieAnimationView animationView;
	@NonNull
	public final TextView titleText;

	protected LottieButtonsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, @NonNull MaterialButton firstButton
			, @NonNull MaterialButton secondButton
			, @NonNull LottieAnimationView animationView
			, @NonNull TextView titleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.animationView = animationView;
		this.titleText = titleText;
	}

}
