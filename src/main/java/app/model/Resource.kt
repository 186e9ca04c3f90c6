package app.model

sealed class Resource<out T> {

  object Loading : Resource<Nothing>()

  class Success<T>(
    val data: T
  ) : Resource<T>()

  class ErrorState(val data: Event<Throwable>) : Resource<Nothing>()
}
