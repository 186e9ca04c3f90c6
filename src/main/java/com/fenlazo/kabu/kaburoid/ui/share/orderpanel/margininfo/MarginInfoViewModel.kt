/*
 * Loads the account status and power amount from AccountRepository and publishes the pair as a
 * Resource through result. The first fetch starts in init, so an observer gets data without
 * calling anything. refresh runs the same fetch into the same LiveData.
 */
package com.fenlazo.kabu.kaburoid.ui.share.orderpanel.margininfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.model.AccountStatusEntity
import app.model.PowerAmountEntity
import app.model.Resource
import app.util.oneShot
import kotlinx.coroutines.async

class MarginInfoViewModel(
    private val repository: AccountRepository,
) : ViewModel() {

    private val mutableResult = MutableLiveData<Resource<Pair<AccountStatusEntity, PowerAmountEntity>>>()
    val result: LiveData<Resource<Pair<AccountStatusEntity, PowerAmountEntity>>> = mutableResult

    init {
        fetch()
    }

    // Loads the account status and the power amount in parallel.
    private fun fetch() = oneShot(mutableResult) {
        // Both requests start before either await, so they overlap, and the pair is built only
        // after both finish.
        val accountStatus = viewModelScope.async {
            repository.getAccountStatus()
        }
        val powerAmount = viewModelScope.async {
            repository.getPowerAmount()
        }
        accountStatus.await() to powerAmount.await()
    }

    fun refresh() {
        fetch()
    }
}
