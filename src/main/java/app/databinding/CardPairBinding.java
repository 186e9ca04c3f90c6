package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardPairBinding extends ViewDataBinding {

	@NonNull
	public final MaterialCardView firstCard;
	@NonNull
	public final MaterialCardView secondCard;

	protected CardPairBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, @NonNull MaterialCardView firstCard
			, @NonNull MaterialCardView secondCard
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstCard = firstCard;
		this.secondCard = secondCard;
	}

}
