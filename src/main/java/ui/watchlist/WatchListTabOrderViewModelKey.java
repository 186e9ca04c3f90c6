package ui.watchlist;

import keyprovider.ViewModelKeyProvider;

import keyutil.ViewModelKeyUtil;

public final class WatchListTabOrderViewModelKey implements ViewModelKeyProvider {
    public static String getViewModelKey() {
        return ViewModelKeyUtil.createKey(WatchListTabOrderViewModelName.getViewModelClassName());
    }
}
