package app.ui.accountstatus;

import keyprovider.ViewModelKeyProvider;

import viewmodelkey.ViewModelKeyUtil;

/**
 * Provides a method for getting the key of a ViewModel.
 */
public final class TatePositionsContainerKeyProvider implements ViewModelKeyProvider {
    public static String getKey() {
        return ViewModelKeyUtil.toKey(TatePositionsContainerViewModelName.getClassName());
    }
}
