package app.util

class DebugLog {
    companion object {
        fun log(msg:String) {
            // No-op.
        }
    }
}
