/*
 * Provides one shared coroutine exception handler whose body does nothing, so every exception
 * passed to it is dropped without logging or rethrowing.
 */
package app.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The CoroutineExceptionHandler key lets a coroutine context look this object up as its exception
 * handler.
 */
val handler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // Uncaught exceptions are ignored.
    }
}
