package app.market.rankings;

import mapkeys.ViewModelKeyProvider;
import keys.ViewModelKeyUtil;

/**
 * Lookup key derived from {@link DalbeRenViewModelName#getClassName()}.
 */
public final class DalbeRenViewModelKey implements ViewModelKeyProvider {
  public static String getKey() {
    return ViewModelKeyUtil.toKey(DalbeRenViewModelName.getClassName());
  }
}
