/*
 * Defines an exception type that carries only a message string.
 */
package com.fenlazo.kabu.kaburoid.model

class ValidationException(message: String): Exception(message)
