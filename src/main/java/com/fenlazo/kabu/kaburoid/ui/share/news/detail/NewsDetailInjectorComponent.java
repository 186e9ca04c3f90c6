/*
 * One-method interface that hands a NewsDetailPagerFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.detail;

public interface NewsDetailInjectorComponent {
    void injectNewsDetailPagerFragment(NewsDetailPagerFragment newsDetailPagerFragment);
}
