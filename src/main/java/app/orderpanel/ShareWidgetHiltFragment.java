/*
 * Base for a themed dialog fragment that wraps its context for Hilt and injects itself once on
 * attach. Both onAttach overloads build the wrapper through ensureBaseContext and then call
 * injectIfNeeded. That method takes the component held by this object as a ShareWidgetInjector and
 * passes it this object, cast to OrderEditPagerDialog. getContext and onGetLayoutInflater hand out
 * wrapped contexts instead of the raw ones.
 */
package app.orderpanel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseThemedDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ShareWidgetHiltFragment extends BaseThemedDialogFragment {
    /**
     * Built at most once and reused afterwards; onAttach checks its activity against the newly
     * attached one.
     */
    private ContextWrapper componentContext;

    /**
     * Copied from Hilt's get-context fix flag when the wrapper is built, and stays false until
     * then.
     */
    private boolean isHiltContext;

    /**
     * Keeps injection to at most once per instance, even across repeated attaches.
     */
    private boolean injected = false;

    ShareWidgetHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureBaseContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before the casts and the inject call, so if any of them throws, a later attach
            // does not retry.
            injected = true;
            // Throws ClassCastException unless the runtime object implements
            // GeneratedComponentManagerHolder and its component implements ShareWidgetInjector.
            ShareWidgetInjector injector = (ShareWidgetInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            OrderEditPagerDialog dialog = (OrderEditPagerDialog) UnsafeCasts.unsafeCast(this);
            injector.inject(dialog);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper wrapper = componentContext;
        // On a repeated attach, the existing wrapper must belong to the same activity, or the
        // state check fails before anything else runs.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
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
        // Wraps the inflater rather than componentContext, so inflated views get a context tied to
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
