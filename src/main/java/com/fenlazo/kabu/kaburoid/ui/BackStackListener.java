package com.fenlazo.kabu.kaburoid.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.e0_2;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final RootMenuFragment host;

    public BackStackListener(RootMenuFragment host) {
        this.host = host;
    }

    @Override
    public void a(Fragment f, boolean pop) {
        e0_2.a(this, f, pop);
    }

    @Override
    public void b(Fragment f, boolean pop) {
        e0_2.b(this, f, pop);
    }

    @Override
    public final void onBackStackChanged() {
        RootMenuFragment.notifyBackStackChanged(host);
    }
}
