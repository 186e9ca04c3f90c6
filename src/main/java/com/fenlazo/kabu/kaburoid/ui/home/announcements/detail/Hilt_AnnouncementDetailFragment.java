/*
 * Gives the announcement detail dialog fragment Hilt field injection and a Hilt-aware context. On
 * attach, either onAttach overload builds a context wrapper once, records a flag that governs what
 * getContext returns after detach, and then runs injection, which the injected flag limits to a
 * single run. getContext and onGetLayoutInflater both hand out wrappers tied to this fragment, so
 * code using them reaches the fragment's component.
 */
package com.fenlazo.kabu.kaburoid.ui.home.announcements.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.home.announcements.detail.AnnouncementsDetailDialogFragmentInjector;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AnnouncementDetailFragment extends BaseInputDialogFragment {

    private ContextWrapper componentContext;
    private boolean hasHiltContext;
    private boolean injected = false;

    Hilt_AnnouncementDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws if a wrapper already exists for a different activity, as when a retained fragment
        // is attached to a new host; on first attach the wrapper is still null and the check
        // passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureBaseContext();
        injectIfNeeded();
    }

    private void ensureBaseContext() {
        // Built only once, so later attaches reuse the same wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureBaseContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless the flag reports the context fix disabled,
        // in which case the existing wrapper is still handed out.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureBaseContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    protected void injectIfNeeded() {
        // Both onAttach overloads can run during one attach, so this flag keeps injection to the
        // first call.
        if (!this.injected) {
            this.injected = true;
            ((AnnouncementsDetailDialogFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AnnouncementsDetailDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
