/*
 * Declares the entry point that injects a search container fragment's dependencies.
 */
package app.telvolix;

public interface TelvolixSearchInjector {
    void inject(TelvolixSearchContainerFragment telvolixSearchContainerFragment);
}
