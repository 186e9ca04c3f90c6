/*
 * Declares a single method that receives a ReloadableFragment to inject into.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget;

public interface ReloadableFragmentInjector {
    void injectReloadableFragment(ReloadableFragment fragment);
}
