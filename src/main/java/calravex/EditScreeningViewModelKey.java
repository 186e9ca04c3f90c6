package calravex;

import mapkeys.ViewModelKeyProvider;
import keys.ViewModelKeyUtil;

/**
 * Lookup key derived from {@link EditScreeningViewModelName#getClassName()}.
 */
public final class EditScreeningViewModelKey implements ViewModelKeyProvider {
  public static String getKey() {
    return ViewModelKeyUtil.toKey(EditScreeningViewModelName.getClassName());
  }
}
