/*
 * OkHttp interceptor that proceeds with the request and then rebuilds every response body from its
 * text, decoding the bytes as Shift_JIS when a "charset" response header names that encoding.
 */
package app.api

import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

//コンテンツタイプがShift_JISの場合どうするか
class ShiftJisInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val contentType=response.body?.contentType()
        return if (response.isSuccessful) {
            // The encoding is taken from a separate "charset" header, not from the Content-Type
            // parameter.
            val charset = response.header("charset")
            if (charset != null&&charset.contains("Shift_JIS")) {
                val reader  = response.body?.byteStream()?.let { BufferedReader( InputStreamReader(it, Charset.forName("Shift_JIS")), 8192 ) }
                // A null body or reader gives an empty string, so the rebuilt response still gets
                // a body.
                val str = reader.use { it?.readText()  } ?: ""
                val newResponseBody = ResponseBody.create(contentType, str)
                response.newBuilder().body(newResponseBody).build()
            }else{
                // string() consumes the original body, so a new body must be built from the text.
                val str=response.body?.string()?:""
                response.newBuilder().body(ResponseBody.create(contentType, str)).build()

            }
        } else {
            val str=response.body?.string()?:""
            response.newBuilder().body(ResponseBody.create(contentType, str)).build()
        }
    }


}
