/*
 * Holds the announcement list for the detail pager and the large-text toggle, whose starting value
 * is read from SettingsStore.
 */
package com.fenlazo.kabu.kaburoid.ui.home.announcements.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.model.AnnouncementEntity

class AnnouncementsDetailPagerViewModel(
    private val prefHelper: SettingsStore,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    //
    //  MEMBER VARIABLES
    //
    val items: List<AnnouncementEntity> =
        savedStateHandle["items"] ?: throw IllegalArgumentException("set items")
    private val _checked = MutableLiveData(prefHelper.largeTextOptionEnabled)
    val checked: LiveData<Boolean> = _checked
    //
    //  FUNCTIONS
    //
    fun setChecked(flag: Boolean) {
        // Updates the observed value first, then persists it so the next view model starts from
        // the same setting.
        _checked.value = flag
        prefHelper.largeTextOptionEnabled = flag
    }
}
