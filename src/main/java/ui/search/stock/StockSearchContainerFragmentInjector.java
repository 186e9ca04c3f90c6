/*
 * Single-method hook through which a component injects a StockSearchContainerFragment.
 */
package ui.search.stock;

public interface StockSearchContainerFragmentInjector {
    void inject(StockSearchContainerFragment stockSearchContainerFragment);
}
