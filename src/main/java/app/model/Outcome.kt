package app.model

sealed class Outcome {
    object Idle : Outcome()
    class Error(val data: Throwable) : Outcome()
    object Finished : Outcome()
}
