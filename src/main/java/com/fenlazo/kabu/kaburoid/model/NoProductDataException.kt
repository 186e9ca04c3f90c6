/*
 * An exception that carries only an int message id and no message text.
 */
package com.fenlazo.kabu.kaburoid.model

class NoProductDataException(val messageId: Int) : Exception()
