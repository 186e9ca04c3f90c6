/*
 * Supplies a view model lookup key taken from EditScreeningViewModelName's class name.
 */
package calravex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Lookup key derived from {@link EditScreeningViewModelName#getClassName()}.
 */
public final class EditScreeningViewModelKey implements Factory<String> {
  public static String getKey() {
    // A null class name makes this call throw rather than return null.
    return Preconditions.checkNotNullFromProvides(EditScreeningViewModelName.getClassName());
  }
  @Override public String get() { return getKey(); }
}
