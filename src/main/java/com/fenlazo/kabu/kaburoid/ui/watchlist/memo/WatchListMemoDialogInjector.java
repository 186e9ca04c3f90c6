/*
 * Declares a single method that receives a WatchListMemoDialog to inject into.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.memo;

public interface WatchListMemoDialogInjector {
    void injectWatchListMemoDialog(WatchListMemoDialog watchListMemoDialog);
}
