/*
 * One-method interface that hands a JalvoLioFilterFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.filter;

public interface JalvoLioFilterComponent {
    void injectJalvoLioFilterFragment(JalvoLioFilterFragment jalvoLioFilterFragment);
}
