/*
 * Abstract base holding buttonEdit, actionButton and captionText2 as public final fields. The
 * constructor sets up ViewDataBinding with the component, root and local field count, then stores
 * each view argument in the field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding3 extends ViewDataBinding {

	@NonNull
	public final MaterialButton buttonEdit;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.TextView captionText2;

	protected SingleButtonBinding3(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, @NonNull MaterialButton buttonEdit
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.TextView captionText2
	) {
		super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.captionText2 = captionText2;
		this.buttonEdit = buttonEdit;
	}

}
