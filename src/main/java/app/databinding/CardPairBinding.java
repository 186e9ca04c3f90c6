/*
 * Abstract base exposing two MaterialCardView references, cardViewFee and cardViewMargin, each set
 * once from the constructor; subclasses pass the views and the local field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardPairBinding extends ViewDataBinding {

	@NonNull
	public final MaterialCardView cardViewFee;
	@NonNull
	public final MaterialCardView cardViewMargin;

	protected CardPairBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, @NonNull MaterialCardView cardViewFee
			, @NonNull MaterialCardView cardViewMargin
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardViewFee = cardViewFee;
		this.cardViewMargin = cardViewMargin;
	}

}
