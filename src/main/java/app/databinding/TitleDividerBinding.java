/*
 * Abstract base holding a title TextView and a plain View; the constructor's divider argument is
 * stored in the colorBar field, so callers reach that view as colorBar.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDividerBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleView;
	@NonNull
	public final View colorBar;

	protected TitleDividerBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, @NonNull TextView titleView
			, @NonNull View divider
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.colorBar = divider;
	}

}
