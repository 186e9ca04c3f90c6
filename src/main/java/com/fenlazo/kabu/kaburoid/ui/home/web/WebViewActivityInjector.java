/*
 * Contract the generated component implements; Hilt_WebViewActivity.inject calls it once.
 */
package com.fenlazo.kabu.kaburoid.ui.home.web;

public interface WebViewActivityInjector {
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
