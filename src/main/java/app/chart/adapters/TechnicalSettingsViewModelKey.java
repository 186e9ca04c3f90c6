package app.chart.adapters;

import keyprovider.ViewModelKeyProvider;

import keyutil.ViewModelKeyUtil;

public final class TechnicalSettingsViewModelKey implements ViewModelKeyProvider {
    public static String getViewModelKey() {
        return ViewModelKeyUtil.createKey(TechnicalSettingsViewModelName.getViewModelClassName());
    }

}
