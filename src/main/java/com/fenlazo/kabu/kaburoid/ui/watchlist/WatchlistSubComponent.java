/*
 * Declares a single method that receives a GridSingleChoiceDialogFragment to inject into.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist;

public interface WatchlistSubComponent {
    void inject(GridSingleChoiceDialogFragment gridSingleChoiceDialogFragment);
}
