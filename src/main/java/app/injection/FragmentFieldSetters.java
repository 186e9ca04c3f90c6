/*
 * Static setters assign a HelpFragment's tracker and session manager fields, one field per call,
 * so calling order does not matter.
 */
package app.injection;

import app.model.SessionManager;

import app.preferences.Tracker;

public final class FragmentFieldSetters {

    public static void setSecondaryField(HelpFragment instance, Tracker tracker) {
        instance.tracker = tracker;
    }

    public static void setPrimaryField(HelpFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
