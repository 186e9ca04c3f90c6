/*
 * Loads the account status by handing resultLiveData and the repository call to oneShot, exposing
 * it read-only as result. A fetch starts when the view model is built, refresh starts another on
 * demand, and onResume retries only when the last value is an error state.
 */
package com.fenlazo.kabu.kaburoid.ui.history.tateposition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountRepository
import app.model.AccountStatusEntity
import app.model.Resource
import app.util.oneShot
import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel

class AccountStatusCheckerViewModel(
    private val accountRepository: AccountRepository,
    ) : LifecycleViewModel() {

    private val resultLiveData = MutableLiveData<Resource<AccountStatusEntity>>()
    val result: LiveData<Resource<AccountStatusEntity>> = resultLiveData

    init {
        fetch()
    }

    private fun fetch() = oneShot(resultLiveData){
        accountRepository.getAccountStatus()
    }

    override fun onResume() {
        super.onResume()
        val currentValue = resultLiveData.value
        if (currentValue is Resource.ErrorState) fetch()
    }

    fun refresh() {
        fetch()
    }
}
