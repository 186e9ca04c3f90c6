/*
 * Closed set of operation states: idle, loading, finished, or failed carrying a Throwable.
 */
package app.model

sealed class Outcome {
    object Idle : Outcome()
    object Loading : Outcome()
    class Error(val data: Throwable) : Outcome()
    object Finished : Outcome()
}
