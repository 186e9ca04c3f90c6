package app.ui.accountstatus;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Provides a method for getting the key of a ViewModel.
 */
public final class TatePositionsContainerKeyProvider implements Factory<String> {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(TatePositionsContainerViewModelName.getClassName());
    }
    @Override public String get() { return getKey(); }
}
