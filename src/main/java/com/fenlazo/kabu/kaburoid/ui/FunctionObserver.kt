/*
 * Wraps a lambda as a LiveData Observer whose equality and hash code follow the wrapped lambda, so
 * two wrappers around the same function compare equal.
 */
package com.fenlazo.kabu.kaburoid.ui

import androidx.lifecycle.Observer

class FunctionObserver internal constructor(private val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionObserver &&
                function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
