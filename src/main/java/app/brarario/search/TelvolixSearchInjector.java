/*
 * Declares the one call that fills dependencies into a search fragment.
 */
package app.brarario.search;

public interface TelvolixSearchInjector {
    void inject(TelvolixSearchFragment telvolixSearchFragment);
}
