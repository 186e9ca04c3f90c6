/*
 * Declares a single method that receives an EditWatchListDialog to inject into.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.edit;

public interface EditWatchListDialogInjector {
    void injectEditWatchListDialog(EditWatchListDialog editWatchListDialog);
}
