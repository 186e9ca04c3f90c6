/*
 * Outcome of a socket stream: a failure carrying its exception, or a plain close.
 */
package com.fenlazo.kabu.kaburoid.socket

sealed class SocketResult {
     class Failure(val exception: Throwable) : SocketResult()
     object Closed : SocketResult()
}
