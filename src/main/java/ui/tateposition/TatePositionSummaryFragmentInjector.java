/*
 * Single-method hook through which a component injects a TatePositionSummaryFragment.
 */
package ui.tateposition;

public interface TatePositionSummaryFragmentInjector {
    void inject(TatePositionSummaryFragment tatePositionSummaryFragment);
}
