/*
 * Loads the full body of one announcement, passed in under the "item" key, and publishes the
 * announcement paired with its body through state. Loading starts in init and runs again on
 * refresh.
 */
package com.fenlazo.kabu.kaburoid.ui.home.announcements.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.announcements.AnnouncementsRepository
import app.model.AnnouncementBodyEntity
import app.model.Resource
import app.util.oneShot
import com.fenlazo.kabu.kaburoid.model.AnnouncementEntity
import trade.codes.UserType

class AnnouncementsDetailViewModel(
    private val repository: AnnouncementsRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    //
    //  MEMBER VARIABLES
    //
    private val announcement: AnnouncementEntity = savedStateHandle["item"]
        ?: throw IllegalArgumentException("set announcement entity")
    val state =
        MutableLiveData<Resource<Pair<AnnouncementEntity, AnnouncementBodyEntity>>>()
    //
    //  INITIALIZATION
    //
    init {
        fetch()
    }
    //
    //  FUNCTIONS
    //
    private fun fetch() {
        oneShot(state) {
            // Personal announcements fetch a message body; every other type fetches an information
            // body.
            val body = if (announcement.type != UserType.PERSONAL)
                repository.getInformationBody(announcement.sequenceNumber.toInt())
            else
                repository.getMessageBody(announcement.sequenceNumber.toInt())
            if (announcement.type == UserType.PERSONAL)
                // Once a personal message body loads, its sequence number is removed from the
                // repository's id list.
                repository.removeId(body.sequenceNumber)
            announcement to body
        }
    }

    fun refresh() { fetch() }
}
