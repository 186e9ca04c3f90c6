package com.fenlazo.kabu.kaburoid.ui.home.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment;

import dagger.hilt.android.internal.managers.f_2;

import messages.HomeMessagesFragmentInjector;

import xd.c_2;
import xd.d_2;
import xd.e_2;

public abstract class Hilt_MessageFragment extends FullScreenDialogFragment {

    private ContextWrapper componentContext;
    private boolean hasHiltContext;
    private boolean injected = false;

    Hilt_MessageFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureBaseContext();
        injectIfNeeded();
    }

    private void ensureBaseContext() {
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.getContext(), this);
            this.hasHiltContext = rd.a_2.a(super.getContext());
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
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureBaseContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((HomeMessagesFragmentInjector) ((c_2) e_2.a(this)).o()).inject((HomeMessagesFragment) e_2.a(this));
        }
    }
}
