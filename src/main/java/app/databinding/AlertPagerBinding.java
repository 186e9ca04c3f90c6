/*
 * Abstract binding base that holds one bindable view model, which a concrete subclass stores
 * through its own setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.home.alert.AlertPagerViewModel;

public abstract class AlertPagerBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass setter can write it directly.
     */
    @Bindable
    protected AlertPagerViewModel mViewModel;

    protected AlertPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable AlertPagerViewModel viewModel);
}
