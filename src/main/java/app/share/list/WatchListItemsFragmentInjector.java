/*
 * Single-method interface whose implementation is handed a WatchListItemsFragment to inject.
 */
package app.share.list;

public interface WatchListItemsFragmentInjector {
    void inject(WatchListItemsFragment fragment);
}
