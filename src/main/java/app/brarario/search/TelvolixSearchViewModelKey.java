/*
 * Supplies the search view model's class name as a Dagger factory value; get and the static method
 * return the same string, which the check ensures is non-null.
 */
package app.brarario.search;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TelvolixSearchViewModelKey implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(TelvolixSearchViewModelName.getViewModelClassName());
    }
    @Override public String get() { return getViewModelKey(); }
}
