/*
 * Supplies a view model lookup key taken from RenriVanViewModelName's class name.
 */
package app.renrivan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Lookup key derived from {@link RenriVanViewModelName#getClassName()}.
 */
public final class RenriVanViewModelKey implements Factory<String> {
  public static String getKey() {
    // A null class name makes this call throw rather than return null.
    return Preconditions.checkNotNullFromProvides(RenriVanViewModelName.getClassName());
  }
  @Override public String get() { return getKey(); }
}
