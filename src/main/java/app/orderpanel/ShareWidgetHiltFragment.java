package app.orderpanel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseThemedDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import xd.c_2;
import xd.d_2;
import xd.e_2;

public abstract class ShareWidgetHiltFragment extends BaseThemedDialogFragment {
    private ContextWrapper componentContext;

    private boolean isHiltContext;

    private boolean injected = false;

    ShareWidgetHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureBaseContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = rd.a_2.a(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ShareWidgetInjector injector = (ShareWidgetInjector) ((c_2) e_2.a(this)).o();
            OrderEditPagerDialog dialog = (OrderEditPagerDialog) e_2.a(this);
            injector.inject(dialog);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper wrapper = componentContext;
        d_2.c(wrapper == null || FragmentComponentManager.findActivity(
                wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");

        ensureBaseContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureBaseContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Without a base context the wrapper is only handed out when the flag is set.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }

        ensureBaseContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
