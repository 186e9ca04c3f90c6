/*
 * Models a load result as loading, as success carrying data, or as an error wrapping an Event of
 * Throwable.
 */
package app.model

sealed class Resource<out T> {

  object Loading : Resource<Nothing>()

  class Success<T>(
    val data: T
  ) : Resource<T>() {
    val value: T get() = data
  }

  sealed class Error(val error: Event<Throwable>) : Resource<Nothing>()

  class ErrorState(error: Event<Throwable>) : Error(error)
}
