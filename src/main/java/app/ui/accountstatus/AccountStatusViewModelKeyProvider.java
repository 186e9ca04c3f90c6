package app.ui.accountstatus;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Provides a method for getting the key of a ViewModel.
 */
public final class AccountStatusViewModelKeyProvider implements Factory<String> {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(AccountStatusViewModelName.getClassName());
    }
    @Override public String get() { return getKey(); }
}
