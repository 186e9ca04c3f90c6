/*
 * Adds Hilt field injection to a BaseInputDialogFragment subclass. On attach it wraps the host
 * context once, then asks the component held by this instance to inject it as a
 * TelvolixInfoDialogFragment. getContext and onGetLayoutInflater hand out the same wrapped
 * context, so code and views that use them reach the same component. The wrapper is built lazily
 * and cached, so attach, getContext and inflation may run in any order.
 */
package com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo.BriviLorComponent;

public abstract class TelvolixInfoBaseFragment extends BaseInputDialogFragment {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Set before the inject call, so injection happens once per instance even when both onAttach
     * overloads run for one attach; if injection throws, it is not retried.
     */
    private boolean injected16 = false;

    TelvolixInfoBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureBaseContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected16) {
            // The explicit casts throw ClassCastException unless this object implements
            // GeneratedComponentManagerHolder and is a TelvolixInfoDialogFragment; unsafeCast
            // itself checks nothing.
            injected16 = true;
            ((BriviLorComponent)
                    ((GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTelvolixInfoDialogFragment(
                    (TelvolixInfoDialogFragment)
                            dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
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

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports null instead of handing back the stale
        // cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureBaseContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        return localInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
