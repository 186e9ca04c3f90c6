/*
 * One-method interface that hands a NewsFilterDialog to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.filter;

public interface NewsFilterComponent {
    void injectNewsFilterDialog(NewsFilterDialog newsFilterDialog);
}
