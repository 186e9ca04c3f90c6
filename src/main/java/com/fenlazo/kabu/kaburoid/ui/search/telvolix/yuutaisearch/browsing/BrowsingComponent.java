/*
 * One-method interface that hands a TelvolixBrowsingDialogFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing;

public interface BrowsingComponent {
    void injectTelvolixBrowsingDialogFragment(TelvolixBrowsingDialogFragment telvolixBrowsingDialogFragment);
}
