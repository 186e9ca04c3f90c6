/*
 * Supplies the tab order view model's class name as a Dagger factory value; get and the static
 * method return the same string, which the check ensures is non-null.
 */
package ui.watchlist;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class WatchListTabOrderViewModelKey implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(WatchListTabOrderViewModelName.getViewModelClassName());
    }
    @Override public String get() { return getViewModelKey(); }
}
