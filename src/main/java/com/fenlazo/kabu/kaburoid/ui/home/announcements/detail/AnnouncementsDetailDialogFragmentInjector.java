/*
 * One-method interface that hands an AnnouncementsDetailDialogFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.home.announcements.detail;

public interface AnnouncementsDetailDialogFragmentInjector {
    void inject(AnnouncementsDetailDialogFragment announcementsDetailDialogFragment);
}
