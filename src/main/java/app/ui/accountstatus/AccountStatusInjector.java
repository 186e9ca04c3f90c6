/*
 * Injection entry point that fills an AccountStatusCheckerFragment's dependencies.
 */
package app.ui.accountstatus;

public interface AccountStatusInjector {
    public void inject(AccountStatusCheckerFragment frag);
}
