/*
 * Loads the user's PowerAmountUserSheet list from AccountRepository into result, which the screen
 * observes as a Resource.
 */
package com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.model.PowerAmountUserSheet
import app.model.Resource
import app.util.oneShot
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MarginInfoTransitionViewModel @Inject constructor(private val repository: AccountRepository) :
    ViewModel() {

    val result = MutableLiveData<Resource<List<PowerAmountUserSheet>>>()

    /**
     * Fetching in init starts the load once per ViewModel instance, so it is kept across
     * configuration changes instead of reloading each time.
     */
    init {
        fetch()
    }

    private fun fetch() =
        oneShot(status = result) { repository.getPowerAmountUserSheet() }

    /**
     * refresh and retry both rerun the same fetch into result.
     */
    fun refresh() = fetch()

    fun retry() = fetch()

}
