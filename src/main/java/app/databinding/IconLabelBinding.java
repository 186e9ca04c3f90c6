/*
 * Abstract base holding an AppCompatImageView and a TextView as public final fields assigned in
 * the constructor, after the binding component, root and local field count are passed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView iconView;
	@NonNull
	public final TextView textError;

	protected IconLabelBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, @NonNull AppCompatImageView iconView
			, @NonNull TextView textError
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.textError = textError;
	}

}
