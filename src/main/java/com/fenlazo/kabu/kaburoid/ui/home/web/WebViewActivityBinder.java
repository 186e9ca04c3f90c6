/*
 * Writes the given session manager straight into the activity's field, without any null check.
 */
package com.fenlazo.kabu.kaburoid.ui.home.web;

import app.model.SessionManager;

public final class WebViewActivityBinder {
    public static void setWebViewDependency(WebViewActivity webViewActivity, SessionManager sessionManager) {
        webViewActivity.sessionManager = sessionManager;
    }
}
