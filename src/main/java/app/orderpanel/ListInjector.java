/*
 * Declares one inject method that accepts an OrderEditFragment instance.
 */
package app.orderpanel;

public interface ListInjector {
    void inject(OrderEditFragment fragment);
}
