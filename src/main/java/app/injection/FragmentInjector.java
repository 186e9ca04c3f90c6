/*
 * Declares the entry point through which a HelpFragment receives its injected fields.
 */
package app.injection;

public interface FragmentInjector {
    void inject(HelpFragment helpFragment);
}
