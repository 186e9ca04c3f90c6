/*
 * Loads the announcement list for one user type and exposes it as a Resource, along with a
 * separate flag for a refresh in progress. The type is read from saved state at construction, and
 * init starts the first fetch. onResume, refresh, refreshWithLoading and retry each start the
 * fetch again. They differ only in which state they set before it.
 */
package com.fenlazo.kabu.kaburoid.ui.home.announcements.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.announcements.AnnouncementsRepository
import app.model.Event
import app.model.Resource
import com.fenlazo.kabu.kaburoid.model.AnnouncementEntity
import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import trade.codes.UserType

class AnnouncementsListViewModel(private val repository: AnnouncementsRepository,
                                 private val savedStateHandle: SavedStateHandle) : LifecycleViewModel() {

    /**
     * Construction throws unless the caller stored a UserType under "TYPE" in the saved state, so
     * whoever opens this screen must supply it.
     */
    private val type: UserType = savedStateHandle.get<UserType?>("TYPE")
        ?: throw IllegalArgumentException("set type")

    private val mutableAnnouncements = MutableLiveData<Resource<List<AnnouncementEntity>>>(Resource.Loading)
    val announcements: LiveData<Resource<List<AnnouncementEntity>>> = mutableAnnouncements

    /**
     * Kept apart from the Resource so a refresh can show progress while the old list stays
     * visible; every finished or failed fetch sets it back to false.
     */
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    val ids = repository.ids

    init {
        fetch()
    }

    private fun fetch() {
        viewModelScope.launch {
            try {
                // MEMBER reads the information list and PERSONAL reads the message list.
                val list = when (type) {
                    UserType.MEMBER -> repository.getInformationList()
                    UserType.PERSONAL -> repository.getMessageList()
                }
                mutableAnnouncements.value = Resource.Success(list)
                mutableLoading.value = false
            } catch (ignored: CancellationException) {
                // cancelled together with the scope; nothing to report
            } catch (e: Exception) {
                Logger.error(e)
                mutableAnnouncements.value = Resource.ErrorState(Event(e))
                mutableLoading.value = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only an error state triggers a fetch on resume, so a loaded list is not reloaded.
        // Resetting to Loading first takes the UI out of its error display.
        if (announcements.value is Resource.ErrorState) {
            mutableAnnouncements.value = Resource.Loading
            fetch()
        }
    }

    /**
     * Leaves both states as they are, so the current list stays shown until the new result
     * replaces it.
     */
    fun refresh() {
        fetch()
    }

    fun refreshWithLoading() {
        mutableLoading.value = true
        fetch()
    }

    /**
     * Unlike refresh, this replaces the shown result with Loading before fetching.
     */
    fun retry() {
        mutableAnnouncements.value = Resource.Loading
        fetch()
    }
}
