/*
 * Single-method interface whose implementation is handed a TatePositionOrdersFragment to inject.
 */
package app.sylero;

public interface TatePositionOrdersFragmentInjector {
    void inject(TatePositionOrdersFragment tatePositionOrdersFragment);
}
