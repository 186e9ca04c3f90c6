/*
 * Lets a Hilt component inject dependencies into an AlravelInfoFragment.
 */
package alravel.info;

public interface AlravelInfoFragmentInjector {
    void inject(AlravelInfoFragment fragment);
}
