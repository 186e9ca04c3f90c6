/*
 * Declares the component method that performs member injection into a SearchPagerFragment.
 */
package app.home;

public interface SearchPagerFragment_GeneratedInjector {
    void injectSearchPagerFragment(SearchPagerFragment searchPagerFragment);
}
