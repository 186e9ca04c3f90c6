/*
 * Lets a Hilt component inject dependencies into an AnnouncementsFragment.
 */
package announcements.view;

public interface AnnouncementsFragmentInjector {
    void inject(AnnouncementsFragment announcementsFragment);
}
