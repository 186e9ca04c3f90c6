/*
 * Sets the session manager on a MarginInfoPagerFragment field, for use by injection code.
 */
package app.fragment.hilt;

import app.model.SessionManager;

public final class FieldInjectors {
    public static void injectField(MarginInfoPagerFragment marginInfoPagerFragment, SessionManager sessionManager) {
        marginInfoPagerFragment.sessionManager = sessionManager;
    }
}
