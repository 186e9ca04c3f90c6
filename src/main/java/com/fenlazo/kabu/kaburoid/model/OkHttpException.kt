/*
 * An exception wrapping an OkHttp Response, with the response's status message as its message.
 */
package com.fenlazo.kabu.kaburoid.model

import okhttp3.Response

class OkHttpException(val response: Response) : Exception(response.message)
