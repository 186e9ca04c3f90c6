/*
 * Forwards back-stack change events from a FragmentManager to a RootMenuFragment by passing the
 * host it holds to a static callback on that class.
 */
package com.fenlazo.kabu.kaburoid.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final RootMenuFragment host;

    public BackStackListener(RootMenuFragment host) {
        this.host = host;
    }

    @Override
    public void onBackStackChangeStarted(Fragment f, boolean pop) {
        // Start and commit events fall through to the interface's default behavior, so only the
        // completed change reaches the host.
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeStarted(f, pop);
    }

    @Override
    public void onBackStackChangeCommitted(Fragment f, boolean pop) {
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(f, pop);
    }

    @Override
    public final void onBackStackChanged() {
        RootMenuFragment.notifyBackStackChanged(host);
    }
}
