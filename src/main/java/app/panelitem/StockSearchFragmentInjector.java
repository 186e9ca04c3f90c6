/*
 * Declares the method a Hilt component implements to inject a StockSearchFragment.
 */
package app.panelitem;

public interface StockSearchFragmentInjector {
    void inject(StockSearchFragment stockSearchFragment);
}
