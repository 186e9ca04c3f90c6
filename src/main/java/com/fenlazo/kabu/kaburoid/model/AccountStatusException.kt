/*
 * An exception that carries an int message ID and no message text.
 */
package com.fenlazo.kabu.kaburoid.model

class AccountStatusException(val messageId: Int) : Exception()
