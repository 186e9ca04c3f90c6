/*
 * Sets up Hilt injection for a dialog fragment. On either onAttach it lazily wraps the host
 * context in a Hilt component context, then injects fields once through the generated component.
 * getContext hands out that wrapper instead of the raw context. Layout inflaters are cloned around
 * a wrapper so that inflated views also reach the component.
 */
package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseDialogFragment extends BaseInputDialogFragment {
    /**
     * Set to true before inject is called, so a second onAttach does not inject again.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean hasPendingContext;

    BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the component context on first use.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the unwrapped context; when true, getContext keeps returning the wrapper
            // even after the fragment loses its host context.
            hasPendingContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ShareWidgetInjector injector = (ShareWidgetInjector) ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.inject((RefreshIntervalDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach is allowed only to the activity the existing wrapper was built from; any
        // other activity makes the check throw.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, the fragment reports no context, as a detached
        // fragment normally does.
        if (super.getContext() == null && !hasPendingContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
    }
}
