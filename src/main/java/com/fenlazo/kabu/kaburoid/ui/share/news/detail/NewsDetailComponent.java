/*
 * One-method interface that hands a NewsDetailFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.detail;

public interface NewsDetailComponent {
    void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment);
}
