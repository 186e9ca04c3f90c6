package app.renrivan;

import mapkeys.ViewModelKeyProvider;
import keys.ViewModelKeyUtil;

/**
 * Lookup key derived from {@link RenriVanViewModelName#getClassName()}.
 */
public final class RenriVanViewModelKey implements ViewModelKeyProvider {
  public static String getKey() {
    return ViewModelKeyUtil.toKey(RenriVanViewModelName.getClassName());
  }
}
