package app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import xd.c_2;
import xd.d_2;

public abstract class HiltWidgetFragment
        extends FullScreenDialogFragment
{
    private ContextWrapper componentContext;

    // When set, getContext() does not return null while the host context is missing.
    private boolean hasBaseContext;

    private boolean injected = false;

    HiltWidgetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureBaseContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = rd.a_2.a(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;

            ((WidgetInjector) ((c_2) xd.e_2.a(this)).o()).inject((PaintModeDialogFragment) xd.e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        d_2.c(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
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

    /**
     * @return The context created by the Hilt component.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureBaseContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
