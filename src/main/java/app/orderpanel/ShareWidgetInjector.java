/*
 * Contract for injecting dependencies into an OrderEditPagerDialog instance.
 */
package app.orderpanel;

public interface ShareWidgetInjector {
    void inject(OrderEditPagerDialog dialog);
}
