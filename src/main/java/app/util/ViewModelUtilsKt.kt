/*
 * Coroutine helpers for view models. oneShot publishes the Loading, Success and Error states of a
 * single fetch into LiveData. withRetry repeats a suspend call with a delay between attempts and
 * stops early on errors that retrying cannot fix.
 */
package app.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Event
import app.model.Resource
import com.fenlazo.kabu.kaburoid.model.ClientConfig
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

fun <T> ViewModel.oneShot(
    status: MutableLiveData<Resource<T>>,
    fetcher: suspend () -> T
) {
    viewModelScope.launch {
        // Loading is set before the fetch starts. A cancelled fetch is swallowed, so the status
        // stays at Loading.
        status.value = Resource.Loading
        try {
            status.value = Resource.Success(fetcher())
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Ignore cancellation exceptions
        } catch (e: Exception) {
            DebugLog.error(e)
            status.value = Resource.ErrorState(Event(e))
        }
    }
}

suspend fun <T> withRetry(clientConfig: ClientConfig?, fetcher: suspend () -> T): T {
    val retryCount = clientConfig?.retry?.retrycount?.toInt() ?: 5
    val retryTime = clientConfig?.time?.retrytime?.toLong() ?: 500L
    // With the defaults, up to five attempts run here with 500 ms waits, then one final attempt
    // whose exception reaches the caller: six calls in all.
    repeat(retryCount) {
        try {
            return fetcher()
        } catch (e: Exception) {
            DebugLog.error(e)
            // API status codes 1, 2, 3 and HTTP 503 are rethrown at once without a retry.
            when {
                e is KaburoidApiException && e.statusCode == 1 -> throw e
                e is KaburoidApiException && e.statusCode == 2 -> throw e
                e is KaburoidApiException && e.statusCode == 3 -> throw e
                e is HttpException && e.code() == 503 -> throw e
            }
            DebugLog.log("Connection failed. Restart in $retryTime ms")
            delay(retryTime)
        }
    }
    return fetcher()
}
