/*
 * Declares the method a Hilt component implements to inject an OrderHistoriesContainerFragment.
 */
package app.orderhistory2;

public interface OrderHistoriesContainerFragmentInjector {
    void inject(OrderHistoriesContainerFragment orderHistoriesContainerFragment);
}
