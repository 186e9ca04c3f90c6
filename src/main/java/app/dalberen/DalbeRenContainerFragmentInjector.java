/*
 * Lets a Hilt component inject dependencies into a DalbeRenContainerFragment.
 */
package app.dalberen;

public interface DalbeRenContainerFragmentInjector {
    void inject(DalbeRenContainerFragment dalbeRenContainerFragment);
}
