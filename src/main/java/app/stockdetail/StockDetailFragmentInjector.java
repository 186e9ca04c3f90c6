/*
 * Single-method interface whose implementation is handed a StockDetailFragment to inject.
 */
package app.stockdetail;

public interface StockDetailFragmentInjector {
    void inject(StockDetailFragment fragment);
}
