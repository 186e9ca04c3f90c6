/*
 * Declares a single method that receives a BrowsingViewFragment to inject into.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing;

public interface WatchListBrowsingFragmentInjector {
    void injectWatchListBrowsingFragment(BrowsingViewFragment browsingViewFragment);
}
