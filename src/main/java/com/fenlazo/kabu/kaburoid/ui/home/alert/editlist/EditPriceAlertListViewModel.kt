/*
 * Holds an editable list of price push notice settings in state, plus a separate saveState for the
 * save request. The list starts from items in the SavedStateHandle, or from a repository fetch run
 * through oneShot. Each edit builds a new list and posts a fresh Success only while state already
 * holds Success data, so edits made while loading or after an error are ignored. onSaveClicked
 * sends the current edited list to the repository and reports the outcome in saveState.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.editlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import alert.repository.AlertRepository
import app.model.Resource
import app.util.oneShot

class EditPriceAlertListViewModel(private val repository: AlertRepository, private val savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Read once at construction; null means no list was handed in, so init fetches instead.
     */
    private val items: List<PricePushNoticeSettingEntity>? = savedStateHandle.get("items")
    private val _state: MutableLiveData<Resource<List<PricePushNoticeSettingEntity>>> = MutableLiveData<Resource<List<PricePushNoticeSettingEntity>>>()
    val state: LiveData<Resource<List<PricePushNoticeSettingEntity>>> = _state
    private val _saveState: MutableLiveData<Resource<List<PricePushNoticeSettingEntity>>> = MutableLiveData<Resource<List<PricePushNoticeSettingEntity>>>()
    val saveState: LiveData<Resource<List<PricePushNoticeSettingEntity>>> = _saveState
    init {
        // Restored items are shown directly; otherwise they are loaded from the repository.
        if (this.items == null) {
            fetch()
        } else {
            this._state.value = Resource.Success(this.items)
        }
    }

    private fun fetch() {
        oneShot(this._state) { repository.getNotificationSettings() }
    }

    public fun clear() {
        this._state.value = Resource.Success(emptyList<PricePushNoticeSettingEntity>())
    }

    /**
     * Example: with keys [a, b, a], removing item a at index 2 drops only the third entry; if the
     * key at the given index differs from the item's key, the list is left unchanged.
     */
    public fun removeItem(item: PricePushNoticeSettingEntity, index: Int) {
        (this._state.value as? Resource.Success<List<PricePushNoticeSettingEntity>>)?.data?.let { list ->
            // Drops the entry only when both its position and its id match.
            this._state.value = Resource.Success(list.filterIndexed { i, entity -> !(i == index && item.pricePushNoticeKey == entity.pricePushNoticeKey) })
        }
    }

    public fun addItem(item: PricePushNoticeSettingEntity) {
        (this._state.value as? Resource.Success<List<PricePushNoticeSettingEntity>>)?.data?.let { list ->
            val newList = ArrayList<PricePushNoticeSettingEntity>()
            // The new item goes first, so it appears ahead of all existing entries.
            newList.add(item)
            newList.addAll(list)
            this._state.value = Resource.Success(newList)
        }
    }

    public fun updateItem(item: PricePushNoticeSettingEntity, index: Int) {
        (this._state.value as? Resource.Success<List<PricePushNoticeSettingEntity>>)?.data?.let { list ->
            // Replaces the entry only when both its position and its id match.
            this._state.value = Resource.Success(list.mapIndexed { i, entity -> if (i == index && item.pricePushNoticeKey == entity.pricePushNoticeKey) item else entity })
        }
    }

    public fun refresh() {
        fetch()
    }

    /**
     * Nothing is sent unless state holds Success data, and the list sent includes local edits
     * rather than the originally restored items.
     */
    public fun onSaveClicked() {
        (this._state.value as? Resource.Success<List<PricePushNoticeSettingEntity>>)?.data?.let { list ->
            oneShot(this._saveState) { repository.updatePriceAlertItems(list) }
        }
    }
}
