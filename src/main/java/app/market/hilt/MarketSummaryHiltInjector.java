/*
 * Declares one inject method that accepts a ScreeningSearchContainerFragment instance.
 */
package app.market.hilt;

public interface MarketSummaryHiltInjector {
    void inject(ScreeningSearchContainerFragment fragment);
}
