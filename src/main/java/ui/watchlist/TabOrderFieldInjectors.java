/*
 * Assigns the given settings store to the watch list tab order dialog's prefHelper field, so
 * injection code can set it directly.
 */
package ui.watchlist;

import app.preferences.SettingsStore;

import com.fenlazo.kabu.kaburoid.ui.watchlist.taborder.WatchListTabOrderDialogFragment;

public final class TabOrderFieldInjectors {
    public static void injectField(WatchListTabOrderDialogFragment watchList, SettingsStore prefHelper) {
        watchList.prefHelper = prefHelper;
    }
}
