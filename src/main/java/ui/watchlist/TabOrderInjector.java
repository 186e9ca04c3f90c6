/*
 * Declares the one call that fills dependencies into the watch list tab order dialog.
 */
package ui.watchlist;

import com.fenlazo.kabu.kaburoid.ui.watchlist.taborder.WatchListTabOrderDialogFragment;

public interface TabOrderInjector {
    void inject(WatchListTabOrderDialogFragment watchList);
}
