/*
 * Injection entry point that fills an ApplicationSettingsFragment's dependencies; BaseFragment
 * calls it once.
 */
package app.prefs;

public interface ShareFragmentInjector {
    public void inject(ApplicationSettingsFragment frag);
}
