/*
 * Declares the method a Hilt component implements to inject an ActualPositionsFragment.
 */
package app.positions.list;

public interface ActualPositionsFragmentInjector {
    void inject(ActualPositionsFragment actualPositionsFragment);
}
