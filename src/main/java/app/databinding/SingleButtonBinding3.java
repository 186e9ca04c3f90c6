package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding3 extends ViewDataBinding {

	@NonNull
	public final MaterialButton button;

	protected SingleButtonBinding3(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, @NonNull MaterialButton button
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
	}

}
