/*
 * Load state for any data type: idle, success with data, failure with a throwable, or finished.
 */
package app.model

sealed class LoadResult<out T> {
    object Idle : LoadResult<Nothing>()
    class Success<T>(val data: T) : LoadResult<T>()
    class Failure(val throwable: Throwable) : LoadResult<Nothing>()
    object Finished : LoadResult<Nothing>()
}
