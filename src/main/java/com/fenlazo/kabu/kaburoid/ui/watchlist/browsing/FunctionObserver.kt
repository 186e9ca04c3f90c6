/*
 * Adapts a plain function into a LiveData Observer, passing each value straight to it. Identity
 * comes from the wrapped function.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that delegates every change to the wrapped function.
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers around the same function compare equal, and hashCode matches, so hash-based
     * collections treat them as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
