package app.brarario.search;

import keyprovider.ViewModelKeyProvider;

import keyutil.ViewModelKeyUtil;

public final class TelvolixSearchViewModelKey implements ViewModelKeyProvider {
    public static String getViewModelKey() {
        return ViewModelKeyUtil.createKey(TelvolixSearchViewModelName.getViewModelClassName());
    }
}
