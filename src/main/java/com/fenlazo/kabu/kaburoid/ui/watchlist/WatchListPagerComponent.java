/*
 * Declares a single method that receives a WatchListPagerFragment to inject into.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist;

public interface WatchListPagerComponent {
    void inject(WatchListPagerFragment watchListPagerFragment);
}
