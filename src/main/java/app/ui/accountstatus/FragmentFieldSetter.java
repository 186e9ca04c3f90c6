/*
 * Static setter that stores the injected SessionManager directly into an
 * AccountStatusCheckerFragment's field.
 */
package app.ui.accountstatus;

import app.model.SessionManager;

public final class FragmentFieldSetter {
    public static void injectSessionManager(AccountStatusCheckerFragment frag, SessionManager manager) {
        frag.sessionManager = manager;
    }
}
