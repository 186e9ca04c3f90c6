package app.rentaria.summary;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Provides the map key for RenriVanSummaryViewModel.
 */
public final class RentariaSummaryViewModelKey implements Factory<String> {
  /**
   * Returns the map key name for RenriVanSummaryViewModel.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(RentariaSummaryViewModelName.getClassName());
  }
  @Override public String get() { return getKey(); }
}
