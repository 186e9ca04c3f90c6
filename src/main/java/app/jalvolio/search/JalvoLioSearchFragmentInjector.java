/*
 * Declares the component method that injects members into a JalvoLioSearchFragment.
 */
package app.jalvolio.search;

public interface JalvoLioSearchFragmentInjector {
    void inject(JalvoLioSearchFragment jalvoLioSearchFragment);
}
