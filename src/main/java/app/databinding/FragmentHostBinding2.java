/*
 * Holds five view references that a concrete binding supplies from its layout: a MaterialButton, a
 * FragmentContainerView, an ErrorView, a title TextView and a ViewAnimator. All are public final
 * fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentHostBinding2 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonOpenCreditAccount;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ViewAnimator contentSwitcher;

    /**
     * Each argument goes to the field of the same name; _localFieldCount sizes the observable
     * slots kept by ViewDataBinding.
     */
    protected FragmentHostBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonOpenCreditAccount
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView
        , android.widget.TextView titleText
        , android.widget.ViewAnimator contentSwitcher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOpenCreditAccount = buttonOpenCreditAccount;
        this.fragmentContainer = fragmentContainer;
        this.errorView = errorView;
        this.titleText = titleText;
        this.contentSwitcher = contentSwitcher;
    }

}
