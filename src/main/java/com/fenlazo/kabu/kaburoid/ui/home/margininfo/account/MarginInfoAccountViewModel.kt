/*
 * Loads the account status and the power amount and publishes them as one Resource holding the
 * pair. A fetch starts at construction and again on refresh or retry. Each fetch passes the
 * results LiveData and a loading block to oneShot.
 */
package com.fenlazo.kabu.kaburoid.ui.home.margininfo.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.model.AccountStatusEntity
import app.model.PowerAmountEntity
import app.model.Resource
import app.util.oneShot
import kotlinx.coroutines.async

class MarginInfoAccountViewModel(
    private val repository: AccountRepository,
) : ViewModel() {

    private val results = MutableLiveData<Resource<Pair<AccountStatusEntity, PowerAmountEntity>>>()

    /**
     * Typed as MutableLiveData, so callers can write to it as well as observe it.
     */
    val result: MutableLiveData<Resource<Pair<AccountStatusEntity, PowerAmountEntity>>>
        get() = results

    init {
        fetch()
    }

    private fun fetch() {
        oneShot(results) {
            // both requests run in parallel
            val accountStatus = viewModelScope.async { repository.getAccountStatus() }
            val powerAmount = viewModelScope.async { repository.getPowerAmount() }
            // The pair is formed only after both calls finish; if either throws, await rethrows
            // and no pair is produced.
            accountStatus.await() to powerAmount.await()
        }
    }

    fun refresh() {
        fetch()
    }

    /**
     * Behaves exactly like refresh.
     */
    fun retry() {
        fetch()
    }
}
