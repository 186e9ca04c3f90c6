/*
 * Loads images by URL through a Coil loader backed by a disk-cached OkHttp client, and fetches an
 * image service list as TSV through the API service. getImage moves to the IO dispatcher and turns
 * a blocking load into a suspending call that either returns a Drawable or throws.
 * getImageServiceTop runs its request inside withRetry, configured by the session's client config,
 * and raises KaburoidApiException when the response fails the code check.
 */
package eltatix

import android.app.Application
import android.graphics.drawable.Drawable
import app.api.KaburoidService
import app.util.DebugLog as Logger
import app.model.ImageServiceEntity
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows
import app.util.withRetry
import coil.util.CoilUtils
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import coil.ImageLoader
import coil.executeBlocking
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import coil.request.ImageRequest

class EltaTixRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager,
    private val application: Application
) {


    /**
     * ローカルキャッシュから画像を取得を試みて
     * なければインターネット接続して取得する
     *
     * @param imageUrl 取得する画像のURL
     * @return　取得した画像のDrawable
     */
    suspend fun getImage(imageUrl: String) = withContext(Dispatchers.IO) {
        // A new OkHttpClient and ImageLoader are built on every call, so no loader instance is
        // shared between requests.
        suspendCancellableCoroutine<Drawable> { cont ->
            // 画像ロード用の設定
            val client = OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .cache(CoilUtils.createDefaultCache(application))
                .build()
            // 画像ローダー
            val imageLoader = ImageLoader.Builder(application)
                .crossfade(true)
                .okHttpClient(client)
                .build()
            // キャッシュ付きのクライアントで画像を同期的に取得する
            try {
                // executeBlocking returns synchronously, so the continuation is resumed before
                // this block ends; a null drawable and a thrown exception both surface as the same
                // RuntimeException message.
                val result: Drawable? = imageLoader.executeBlocking(
                    ImageRequest.Builder(application)
                        .data(imageUrl).build()
                ).drawable
                if (result != null) {
                    // 画像読込完了
                    cont.resume(result)
                } else {
                    cont.resumeWithException(RuntimeException("Failed to load image."))
                }
            } catch (e: Exception) {
                // 画像読込失敗
                cont.resumeWithException(RuntimeException("Failed to load image."))
            }
            // Registered only after the continuation has been resumed, so it only logs and cannot
            // interrupt the load.
            cont.invokeOnCancellation {
                // コルーチンがキャンセルされたときの処理
                Logger.log("invokeOnCancellation")
            }
        }
    }

    /**
     * 日記画像サービスを取得する
     */
    suspend fun getImageServiceTop() = withRetry(sessionManager.clientConfig) {
        // Session values are read inside the retry block, so each attempt uses the current context
        // path and session id.
        val cifSessionId = sessionManager.contextPath
        val sessionId = sessionManager.sessionId
        val tsv = service.getImageServiceTop(cifSessionId, sessionId)
        // 独自エラーのコードチェックを行う
        if (!tsv.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(tsv)
        } else {
            // Each row passed by mapTsvRows becomes an ImageServiceEntity, and the resulting list
            // is what withRetry returns.
            tsv.mapTsvRows(1) { ImageServiceEntity.fromList(it) }
        }
    }

}
