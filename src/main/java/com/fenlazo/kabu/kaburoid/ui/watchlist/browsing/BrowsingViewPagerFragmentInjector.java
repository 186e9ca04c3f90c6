/*
 * Declares a single method that receives a BrowsingViewPagerFragment to inject into.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing;

public interface BrowsingViewPagerFragmentInjector {
    void injectBrowsingViewPagerFragment(BrowsingViewPagerFragment browsingViewPagerFragment);
}
