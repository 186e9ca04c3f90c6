/*
 * Loads the user's saved screenings from the repository and exposes them as a Resource, plus a
 * separate flag for the refresh spinner. Construction, reload and retry mark the pages Loading
 * before fetching. Refresh instead sets the loading flag to true and leaves the current pages in
 * place until fetch replaces them.
 */
package com.fenlazo.kabu.kaburoid.ui.search.screening2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.DebugLog as Logger
import app.model.Event
import app.model.Resource
import app.search.ScreeningRepository
import com.fenlazo.kabu.kaburoid.model.MyScreeningEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * 銘柄スクリーニングトップ画面
 */
class ScreeningTopViewModel(
    private val repository: ScreeningRepository,
    private val savedStateHandle: SavedStateHandle
) :
    ViewModel() {
    private val pagesData = MutableLiveData<Resource<Pair<Int, List<MyScreeningEntity>>>>()
    val pages: LiveData<Resource<Pair<Int, List<MyScreeningEntity>>>> = pagesData

    //スクリーニングの画面更新
    private val loadingData = MutableLiveData<Boolean>()
    /**
     * Null until the first fetch finishes, then false after each success or failure; only refresh
     * sets it to true.
     */
    val loading: LiveData<Boolean> = loadingData

    init {
        pagesData.value = Resource.Loading
        fetch()
    }

    private fun fetch() {
        viewModelScope.launch {
            // Cancellation, such as when viewModelScope is cleared mid-request, is swallowed, so
            // neither LiveData changes; any other failure is logged, becomes ErrorState and also
            // clears the loading flag.
            try {
                val result = repository.getMyScreening()
                pagesData.value = Resource.Success(result)
                //スクリーニングの画面更新
                loadingData.value = false
            } catch (e: CancellationException) {
                // no-op
            } catch (e: Exception) {
                Logger.error(e)
                pagesData.value = Resource.ErrorState(Event(e))
                //スクリーニングの画面更新
                loadingData.value = false
            }
        }
    }

    fun reload() {
        pagesData.value = Resource.Loading
        fetch()
    }

    //スクリーニングの画面更新
    fun refresh() {
        // Unlike reload, pages keeps its last value while loading is true, so the list stays on
        // screen during a refresh.
        loadingData.value = true
        fetch()
    }

    fun retry() {
        pagesData.value = Resource.Loading
        fetch()
    }
}
