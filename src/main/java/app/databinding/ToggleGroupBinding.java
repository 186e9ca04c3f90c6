/*
 * Abstract base holding two MaterialButtons, a MaterialButtonToggleGroup, a FragmentContainerView
 * and a FrameLayout as public final fields. Each is copied from the constructor argument of the
 * same name once ViewDataBinding has the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ToggleGroupBinding extends ViewDataBinding {

	@NonNull
	public final MaterialButton firstButton;
	@NonNull
	public final MaterialButton secondButton;
	@NonNull
	public final FragmentContainerView fragmentContainer;
	@NonNull
	public final FrameLayout frameLayout;
	@NonNull
	public final MaterialButtonToggleGroup toggleGroup;

	/**
	 * firstButton and secondButton share a type, so subclasses must keep their order or the two
	 * fields swap without any error.
	 */
	protected ToggleGroupBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, @NonNull MaterialButton firstButton
			, @NonNull MaterialButton secondButton
			, @NonNull FragmentContainerView fragmentContainer
			, @NonNull FrameLayout frameLayout
			, @NonNull MaterialButtonToggleGroup toggleGroup
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.fragmentContainer = fragmentContainer;
		this.frameLayout = frameLayout;
		this.toggleGroup = toggleGroup;
	}

}
