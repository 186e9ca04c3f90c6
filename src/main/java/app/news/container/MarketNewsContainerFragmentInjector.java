/*
 * Declares the method a Hilt component implements to inject a MarketNewsContainerFragment.
 */
package app.news.container;

public interface MarketNewsContainerFragmentInjector {
    void inject(MarketNewsContainerFragment fragment);
}
