/*
 * Exception built from a message that also keeps the given value, of any type, in a private field.
 */
package com.fenlazo.kabu.kaburoid.model

class UnknownEnumValueException(
    private val value: Any,
    message: String,
) : Exception(message)
