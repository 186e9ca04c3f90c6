/*
 * Exposes the repository's ids LiveData directly as announcementIds, so the pager observes that
 * same stream without transforming it.
 */
package com.fenlazo.kabu.kaburoid.ui.home.announcements

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.announcements.AnnouncementsRepository

class AnnouncementsPagerViewModel(
        repository: AnnouncementsRepository
       ) : ViewModel() {
    //
    //  MEMBER VARIABLES
    //
    val announcementIds: LiveData<ArrayList<Long>> = repository.ids
}
