/*
 * Declares the method a Hilt component implements to inject an OrderHistoryFragment.
 */
package app.orderhistory;

public interface OrderHistoryFragmentInjector {
    void inject(OrderHistoryFragment orderHistoryFragment);
}
