/*
 * Abstract base holding two MaterialButtons, a LottieAnimationView and a TextView as public final
 * fields. Each is stored from the constructor argument of the same name after ViewDataBinding is
 * set up with the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieButtonsBinding extends ViewDataBinding {

	@NonNull
	public final MaterialButton buttonClose;
	@NonNull
	public final MaterialButton buttonEdit;
	@NonNull
	public final LottieAnimationView animationView;
	@NonNull
	public final TextView titleText;

	protected LottieButtonsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, @NonNull MaterialButton buttonClose
			, @NonNull MaterialButton buttonEdit
			, @NonNull LottieAnimationView animationView
			, @NonNull TextView titleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonClose = buttonClose;
		this.buttonEdit = buttonEdit;
		this.animationView = animationView;
		this.titleText = titleText;
	}

}
