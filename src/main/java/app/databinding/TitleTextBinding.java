/*
 * Abstract base holding one TextView as a public final field, stored from the constructor after
 * ViewDataBinding is set up with the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

	@NonNull
	public final TextView textView;

	protected TitleTextBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, @NonNull TextView textView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = textView;
	}

}
