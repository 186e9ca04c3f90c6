/*
 * Adds Hilt field injection to a dialog built on BaseInputDialogFragment. On attach it caches a
 * FragmentComponentManager context wrapper and injects once through the superclass's
 * injectIfNeeded hook. getContext hands out that wrapper, and inflaters are cloned onto a wrapper.
 * Injection casts this instance to a generated-component holder and to BasicChartSettingsDialog,
 * so it works only for instances that are both.
 */
package app.chartsettings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


public abstract class BaseDialogFragment extends BaseInputDialogFragment {
    private ContextWrapper wrappedContext;
    private boolean hasHiltContext;
    private boolean injected = false;

    private void ensureBaseContext() {
        if (this.wrappedContext == null) {
            this.wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the get-context fix is disabled, getContext keeps returning this wrapper even
            // after super.getContext() becomes null.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            // Set before inject, so repeated onAttach calls inject once, and a throw inside inject
            // is not retried.
            this.injected = true;
            ((BasicChartSettingsDialogInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BasicChartSettingsDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.wrappedContext;
        // A wrapper from an earlier attach must belong to the same activity. On a first attach it
        // is null and the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureBaseContext();
        return this.wrappedContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapper tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    protected BaseDialogFragment(int layoutResId) {
        super(layoutResId);
    }
}
