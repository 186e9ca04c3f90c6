/*
 * One-method interface that hands a HomeMessagesFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.home.message;

public interface HomeMessagesFragmentInjector {
    void inject(HomeMessagesFragment homeMessagesFragment);
}
