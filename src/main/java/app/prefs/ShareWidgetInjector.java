/*
 * Injection entry point for a RefreshIntervalDialog, called once by BaseDialogFragment.
 */
package app.prefs;

public interface ShareWidgetInjector {
    void inject(RefreshIntervalDialog dlg);
}
