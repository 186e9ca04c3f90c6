/*
 * Returns a fixed, fully qualified view model class name that serves as a lookup key.
 */
package ui.watchlist;

public final class WatchListTabOrderViewModelName {
    public static String getViewModelClassName() {
        return "com.fenlazo.kabu.kaburoid.ui.watchlist.taborder.WatchListTabOrderViewModel";
    }
}
