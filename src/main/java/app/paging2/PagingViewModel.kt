/*
 * Keeps one paged list for a screen. A subclass supplies the PagingSource, and each fetch loads a
 * page in viewModelScope and appends it to the items. The loading flag marks a reload, so that
 * page replaces the list instead. The state moves from Loading to Idle, Finished or Error.
 */
package app.paging2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.KaburoidService
import app.model.Outcome
import app.model.SessionManager
import app.paging.PagingSource
import app.util.DebugLog as Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class PagingViewModel<T, V, K>(
    private val sessionManager: SessionManager,
    private val kaburoidService: KaburoidService
) : ViewModel() {

    private val loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading

    private val items = MutableStateFlow(emptyList<T>())
    val itemsFlow: StateFlow<List<T>> = items

    private val extra = MutableStateFlow<V?>(null)
    val extraFlow: StateFlow<V?> = extra

    private val state = MutableStateFlow<Outcome>(Outcome.Idle)
    val stateFlow: StateFlow<Outcome> = state

    private var fetchJob: Job? = null

    /**
     * This is called several times per load, so the paging key and reset only carry over if it
     * returns the same instance.
     */
    abstract fun createSource(): PagingSource<T, V, K>

    fun refresh() {
        fetch()
    }

    fun retryIfNeeded() {
        // A null key means no further page exists.
        if (createSource().pagingKey == null) {
            return
        }

        if (stateFlow.value is Outcome.Idle) {
            fetch()
        }
    }

    fun reload() {
        // Cancels any in-flight page so its result cannot be appended after the reset.
        fetchJob?.cancel()

        createSource().reset()

        loading.value = true
        fetch()
    }

    protected fun fetch() {
        state.value = Outcome.Loading

        fetchJob = viewModelScope.launch {
            try {
                val result = createSource().load(sessionManager, kaburoidService)
                val newItems = arrayListOf<T>()
                // With loading false, 20 held items plus a 20-item page give 40; after reload they
                // give only the new 20.
                if (!loadingFlow.value) {
                    newItems += items.value
                }
                newItems += result.first
                items.value = newItems
                loading.value = false

                extra.value = result.second

                state.value = if (createSource().pagingKey == null) Outcome.Finished else Outcome.Idle
            } catch (e: CancellationException) {
                // pass, ignore.
            } catch (e: Exception) {
                Logger.error(e)
                // A failed reload empties the list rather than keeping items from before the
                // reset.
                if (loadingFlow.value) {
                    items.value = arrayListOf()
                }
                loading.value = false

                state.value = Outcome.Error(e)
            }
        }
    }
}
