/*
 * One-method interface that hands a TelvolixInfoFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing;

public interface BrowsingInfoComponent {
    void injectBrowsingInfoFragment(TelvolixInfoFragment telvolixInfoFragment);
}
