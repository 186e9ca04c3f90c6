/*
 * Exception carrying only a message for WebSocket failures.
 */
package com.fenlazo.kabu.kaburoid.socket

class KaburoidWebSocketException(message: String) : Exception(message)
