/*
 * Supplies a view model lookup key taken from DalbeRenViewModelName's class name.
 */
package app.market.rankings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Lookup key derived from {@link DalbeRenViewModelName#getClassName()}.
 */
public final class DalbeRenViewModelKey implements Factory<String> {
  public static String getKey() {
    // A null class name makes this call throw rather than return null.
    return Preconditions.checkNotNullFromProvides(DalbeRenViewModelName.getClassName());
  }
  @Override public String get() { return getKey(); }
}
