/*
 * Loads a list of random images from the repository into a LiveData wrapped in a Resource,
 * starting once on creation; refresh and reload both re-run that same load.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Resource
import app.search.TelvolixRepository
import app.util.oneShot
import com.fenlazo.kabu.kaburoid.model.RandomTkBrararioImageEntity

class TelvolixSearchTopViewModel(private val repository: TelvolixRepository) : ViewModel() {
    private val mutableResult = MutableLiveData<Resource<List<RandomTkBrararioImageEntity>>>()

    val result: LiveData<Resource<List<RandomTkBrararioImageEntity>>> = mutableResult

    init {
        fetch()
    }

    private fun fetch() {
        // oneShot is given mutableResult as the target for the repository call's result.
        oneShot(mutableResult) { repository.getRandomTkBrararioImage() }
    }

    fun refresh() {
        fetch()
    }

    fun reload() {
        fetch()
    }
}
