/*
 * Declares the component method that injects members into a HomeFragment.
 */
package app.home2;

public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
