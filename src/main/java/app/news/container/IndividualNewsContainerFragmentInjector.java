/*
 * Declares the method a Hilt component implements to inject an IndividualNewsContainerFragment.
 */
package app.news.container;

public interface IndividualNewsContainerFragmentInjector {
    void inject(IndividualNewsContainerFragment fragment);
}
