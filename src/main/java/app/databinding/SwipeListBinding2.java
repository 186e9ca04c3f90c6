/*
 * Abstract base for a list screen, holding eleven view references as public final fields: buttons,
 * a fragment container, an error view, a RecyclerView, a nested scroll view, a pull-to-refresh
 * layout, title texts, a ViewAnimator and an empty-message text. The constructor passes the
 * component, root and local field count to ViewDataBinding and copies each view argument into the
 * field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class SwipeListBinding2 extends ViewDataBinding {

	@NonNull
	public final MaterialButton buttonAdd;
	@NonNull
	public final Button buttonSearch;
	@NonNull
	public final FragmentContainerView fragmentContainer;
	@NonNull
	public final ErrorView errorView;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final ArrowNavNestedScrollView scrollView;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final ViewAnimator flipper;
	/**
	 * Set from the last constructor argument, which follows flipper; subclasses must pass it in
	 * that position.
	 */
	public final android.widget.TextView textEmptyMessage;

	/**
	 * Subclasses pass views in exactly this order; two arguments of the same type in swapped
	 * positions, such as titleText and subtitleText, would compile yet fill the wrong fields.
	 */
	protected SwipeListBinding2(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, @NonNull MaterialButton buttonAdd
			, @NonNull Button buttonSearch
			, @NonNull FragmentContainerView fragmentContainer
			, @NonNull ErrorView errorView
			, @NonNull RecyclerView recyclerView
			, @NonNull ArrowNavNestedScrollView scrollView
			, @NonNull SwipeRefreshLayout refreshLayout
			, @NonNull TextView titleText
			, @NonNull TextView subtitleText
			, @NonNull ViewAnimator flipper
	
        , android.widget.TextView textEmptyMessage) {
		super(_bindingComponent, _root, _localFieldCount);
        this.textEmptyMessage = textEmptyMessage;
		this.buttonAdd = buttonAdd;
		this.buttonSearch = buttonSearch;
		this.fragmentContainer = fragmentContainer;
		this.errorView = errorView;
		this.recyclerView = recyclerView;
		this.scrollView = scrollView;
		this.refreshLayout = refreshLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.flipper = flipper;
	}

}
