/*
 * Declares the call that fills dependencies into a MarginInfoPagerFragment.
 */
package app.fragment.hilt;

public interface SettingsFragmentInjector  {
    void inject(MarginInfoPagerFragment marginInfoPagerFragment);
}
