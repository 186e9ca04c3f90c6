/*
 * Loads the home screen's data by running six repository calls at once in viewModelScope, folding
 * five of the results into one FivePair and publishing it through resultFlow. The result is also
 * kept on KaburoidApplication so a later instance can show it without waiting. Construction,
 * onResume, refresh and reload all lead to the same fetch and differ only in the state they set
 * before it.
 */
package com.fenlazo.kabu.kaburoid.ui.home

import app.account.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.announcements.AnnouncementsRepository
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import app.config.ServiceUrlLoader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import app.model.AccountStatusEntity
import app.model.Event
import app.model.FivePair
import app.model.HomeMessageEntity
import app.model.PowerAmountEntity
import app.model.Resource

class HomeViewModel(
    private val accountRepository: AccountRepository,
    private val announcementsRepository: AnnouncementsRepository,
    private val metadataRepository: ServiceUrlLoader
) : ViewModel(), LifecycleObserver {

    /**
     * Starts as Loading and moves to Success or ErrorState. The FivePair holds the home message,
     * account status, power amount, agreement info count and the String from loadUrl, in that
     * order.
     */
    private val resultState = MutableStateFlow<Resource<FivePair<HomeMessageEntity, AccountStatusEntity, PowerAmountEntity, Int, String>>>(Resource.Loading)
    val resultFlow: StateFlow<Resource<FivePair<HomeMessageEntity, AccountStatusEntity, PowerAmountEntity, Int, String>>> = resultState
    /**
     * True only during a refresh, so the current result stays visible while a spinner is shown.
     * Success and the generic error path set it back to false.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState
    /**
     * Passed straight through from the repository, so it is not updated by fetch.
     */
    val announcementIds: LiveData<ArrayList<Long>> = announcementsRepository.ids
    init {
        // Reuse the home data cached by the application, fetch only when none is cached
        KaburoidApplication.cachedHomeData?.let {
            resultState.value = Resource.Success(it)
        } ?: run {
            fetch()
        }
    }

    private fun fetch() {
        // All six async calls start before the first await. The total wait is therefore about as
        // long as the slowest call, not the sum of all six.
        viewModelScope.launch {
            try {
                val homeMessageDef = async { accountRepository.getHomeMessage() }
                val aSDef = async { accountRepository.getAccountStatus() }
                val pADef = async { accountRepository.getPowerAmount() }
                val aIC = async { accountRepository.getAgreementInfoCount() }
                val metadataDef = async { metadataRepository.loadUrl() }
                val annDef = async { announcementsRepository.getMessageList() }

                // Its result is discarded. The call is awaited only so the announcement list
                // finishes loading before Success is published.
                annDef.await()
                homeMessageDef.await()
                    .let { homeMessage ->
                        aSDef.await()
                            .let { accountStatus ->
                                pADef.await()
                                    .let { powerAmount ->
                                        aIC.await()
                                            .let { agreementInfoCount ->
                                                metadataDef.await()
                                                    .let { expired ->
                                                        val result = FivePair(
                                                            homeMessage,
                                                            accountStatus,
                                                            powerAmount,
                                                            agreementInfoCount,
                                                            expired
                                                        )
                                                        // Later instances read this cache in init and skip
                                                        // their initial fetch.
                                                        KaburoidApplication.cachedHomeData = result
                                                        resultState.value = Resource.Success(result)

                                                        loadingState.value = false
                                                    }
                                            }
                                    }
                            }
                    }
            } catch (e: CancellationException) {
                // Cancelled together with the scope; nothing to report
            } catch (e: Exception) {
                Logger.error(e)
                // Replaces any earlier Success, so onResume stops fetching again until a reload or
                // refresh succeeds.
                resultState.value = Resource.ErrorState(Event(e))
                loadingState.value = false
            }

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Refetches only on top of shown data. If the state is still Loading or an error, a resume
        // starts no second concurrent fetch.
        if (resultState.value is Resource.Success) {
            fetch()
        }
    }

    /**
     * Raises the loading flag and fetches while the old result stays in resultState.
     */
    fun refresh() {
        loadingState.value = true
        fetch()
    }

    fun reload() {
        // Clears the shown result so the screen goes back to its initial loading state.
        resultState.value= Resource.Loading
        fetch()
    }
}
