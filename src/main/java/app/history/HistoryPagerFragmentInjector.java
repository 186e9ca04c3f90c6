/*
 * Declares the single call that injects dependencies into a HistoryPagerFragment.
 */
package app.history;

public interface HistoryPagerFragmentInjector {
    void inject(HistoryPagerFragment historyPagerFragment);
}
