/*
 * Declares one inject method that accepts a RenriVanSummaryFragment instance.
 */
package app.rentaria.summary;

public interface RentariaSummaryInjector {
    void inject(RenriVanSummaryFragment fragment);
}
