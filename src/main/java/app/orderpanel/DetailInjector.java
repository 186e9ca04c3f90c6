/*
 * Declares one inject method that accepts an OrderCancelFragment instance.
 */
package app.orderpanel;

public interface DetailInjector {
    void inject(OrderCancelFragment fragment);
}
