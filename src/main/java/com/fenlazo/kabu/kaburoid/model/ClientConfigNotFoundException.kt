/*
 * Exception that carries a URL string in versionUpUrl and has no message.
 */
package com.fenlazo.kabu.kaburoid.model

class ClientConfigNotFoundException(val versionUpUrl: String) : Exception()
