/*
 * Component contract with one method that injects a WatchListSelectionDialog.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.selection;

public interface WatchListSelectionDialogInjector {
    void injectWatchListSelectionDialog(WatchListSelectionDialog watchListSelectionDialog);
}
