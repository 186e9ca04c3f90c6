/*
 * Exception with no message, cause or fields; callers can tell it apart only by its type.
 */
package com.fenlazo.kabu.kaburoid.model

class UnknownWebSocketException : Exception()
