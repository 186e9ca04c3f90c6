/*
 * Provides an abstract full-screen dialog fragment that performs Hilt field injection by hand.
 * Either onAttach overload builds a Hilt context wrapper around the fragment's context, then
 * injects once through the generated WatchlistSubComponent. getContext and onGetLayoutInflater
 * both expose that wrapper, so lookups and inflated views resolve through the fragment's
 * component. The inject call treats this fragment as a GridSingleChoiceDialogFragment.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.fenlazo.kabu.kaburoid.ui.watchlist.WatchlistSubComponent;

public abstract class WatchlistSubFragment extends FullScreenDialogFragment {

    @Nullable
    private ContextWrapper baseContext2;
    /**
     * Taken from Hilt's FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper even after the superclass context becomes null.
     */
    private boolean hasBaseContext2;
    /**
     * Guards injectIfNeeded, so both onAttach overloads, which can both run for one attach, inject
     * only once.
     */
    private boolean injected27 = false;

    WatchlistSubFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureBaseContext() {
        // Created once and then reused; a later attach keeps the first wrapper.
        if (this.baseContext2 == null) {
            this.baseContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (injected27 == false) {
            injected27 = true;
            ((WatchlistSubComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (GridSingleChoiceDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = baseContext2;

        // The wrapper is checked before ensureBaseContext runs. A first attach therefore passes
        // with null, while re-attaching to a different activity fails the state check.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureBaseContext();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureBaseContext();
        injectIfNeeded();
    }

    @Nullable
    @Override
    public Context getContext() {
        // With the flag off, a detached fragment returns null like the superclass; otherwise the
        // existing or newly built wrapper is returned.
        if (super.getContext() == null && !hasBaseContext2) {
            return null;
        }
        ensureBaseContext();
        return baseContext2;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(
            @Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so layouts inflated for this fragment resolve through the Hilt
        // wrapper rather than the plain activity context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
