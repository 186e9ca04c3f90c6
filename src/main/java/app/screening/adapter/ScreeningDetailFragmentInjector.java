/*
 * Single-method interface whose implementation is handed a ScreeningDetailFragment to inject.
 */
package app.screening.adapter;

public interface ScreeningDetailFragmentInjector {
    void inject(ScreeningDetailFragment screeningDetailFragment);
}
