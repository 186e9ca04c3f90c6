/*
 * A coroutine dispatcher that posts dispatched blocks and delayed resumptions to an Android
 * Handler. Its immediate variant runs a block in place when the caller is already on the handler's
 * looper. Delays and timeouts use postDelayed, and they are withdrawn with removeCallbacks on
 * cancellation or dispose.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * [MainDispatcher] that posts its blocks to [handler].
 * With [invokeImmediately] set, blocks already on the handler's thread run in place.
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class HandlerContext private constructor(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : MainDispatcher() {

    constructor(handler: Handler, name: String? = null) : this(handler, name, false)

    /**
     * The immediate variant is built once, eagerly. An immediate instance returns itself here, so
     * asking for immediate again does not nest.
     */
    override val immediate: HandlerContext =
        if (invokeImmediately) this else HandlerContext(handler, name, true)

    /**
     * Dispatch is skipped only for the immediate variant when it is called on the handler's own
     * looper.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // resumeUndispatched resumes directly on the handler thread, without a second post through
        // dispatch.
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        // Delays are capped at half of Long.MAX_VALUE so that postDelayed's uptime plus delay
        // cannot overflow.
        handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))
        return DisposableHandle { handler.removeCallbacks(block) }
    }

    override fun toString(): String =
        (name ?: handler.toString()).let { if (invokeImmediately) "$it.immediate" else it }

    /**
     * Equality looks only at the handler, so a context and its immediate variant compare equal;
     * hashCode uses the handler's identity to match.
     */
    override fun equals(other: Any?): Boolean = other is HandlerContext && other.handler == handler

    override fun hashCode(): Int = System.identityHashCode(handler)

    private companion object {
        const val MAX_DELAY = Long.MAX_VALUE / 2
    }
}
