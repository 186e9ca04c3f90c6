/*
 * Declares the entry point that fills a position container fragment's dependencies.
 */
package app.actualposition;

public interface HiltComponentInjector {
    void inject(ActualPositionsContainerFragment actualPositionsContainerFragment);
}
