/*
 * Downloads a URL into a file with a blocking OkHttp call moved onto the IO dispatcher.
 */
package download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class DownloadRepository {

    private val client = OkHttpClient()

    /**
     * [url] の内容を [targetFile] に保存する（保存が終わるまで待つ）
     */
    suspend fun download(targetFile: File, url: String) = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            // A non-2xx status or a missing body fails with an IOException that carries the status
            // code.
            if (!response.isSuccessful || body == null) throw IOException("Failed to download: ${response.code}")
            targetFile.outputStream().use { body.byteStream().copyTo(it) }
        }
        // Returns Unit, so the byte count from the copy is not exposed.
        Unit
    }
}
