/*
 * Declares the single call that injects dependencies into a TatePositionListFragment.
 */
package app.history.tateposition;

public interface TatePositionListFragmentInjector {
    void inject(TatePositionListFragment tatePositionListFragment);
}
