/*
 * Loads home messages from AccountRepository when created and exposes them as the read-only
 * messages, while result stays private so only this class writes to it.
 */
package com.fenlazo.kabu.kaburoid.ui.home.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.model.HomeMessageEntity
import app.model.Resource
import app.util.oneShot
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeMessagesViewModel @Inject constructor(private val accountRepository: AccountRepository) :
    ViewModel() {

    private val result = MutableLiveData<Resource<List<HomeMessageEntity>>>()

    val messages: LiveData<Resource<List<HomeMessageEntity>>> = result

    /**
     * Fetching in init means the load has already started by the time the fragment observes;
     * refresh reruns it for the error view's retry.
     */
    init {
        fetch()
    }

    private fun fetch() =
        oneShot(status = result) { accountRepository.getHomeMessages() }

    fun refresh() = fetch()
}
