/*
 * Every helper here, including the top-level ones, ends in log, which discards the message, so
 * nothing is written; error passes only throwable.toString(), not a stack trace.
 */
package app.util

class DebugLog {
    companion object {
        fun log(msg:String) {
            // No-op.
        }

        fun debug(msg: String) = log(msg)

        fun d(msg: String) = log(msg)

        fun i(msg: String) = log(msg)

        fun error(throwable: Throwable) = log(throwable.toString())
    }
}

fun debug(msg: String) = DebugLog.log(msg)

fun logw(msg: String) = DebugLog.log(msg)

fun logException(throwable: Throwable) = DebugLog.error(throwable)
fun String.log() = DebugLog.log(this)
