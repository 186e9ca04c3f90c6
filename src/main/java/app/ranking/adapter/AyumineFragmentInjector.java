/*
 * Single-method interface whose implementation is handed an AyumineFragment to inject.
 */
package app.ranking.adapter;

public interface AyumineFragmentInjector {
    void inject(AyumineFragment fragment);
}
