package eltatix

import android.app.Application
import android.graphics.drawable.Drawable
import app.api.KaburoidService
import app.log.Logger
import app.model.ImageServiceEntity
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows
import app.util.withRetry
import c1.i_2
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import n0.d_2
import n0.f_2
import ni.z_2
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import x0.h_2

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
        suspendCancellableCoroutine<Drawable> { cont ->
            // 画像ロード用の設定
            val client = z_2.a_2()
                .d(5L, TimeUnit.SECONDS)
                .K(20L, TimeUnit.SECONDS)
                .c(i_2.a(application))
                .b()
            // 画像ローダー
            val imageLoader = d_2.a_2(application)
                .h(true)
                .i(client)
                .b()
            // キャッシュ付きのクライアントで画像を同期的に取得する
            try {
                val result: Drawable? = f_2.a(
                    imageLoader,
                    h_2.a_2(application)
                        .b(imageUrl).a()
                ).a()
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
            cont.invokeOnCancellation {
                // コルーチンがキャンセルされたときの処理
                Logger.log("invokeOnCancellation")
            }
        }
    }

    /**
     * 日記画像サービスを取得する
     */
    suspend fun getImageServiceTop() = sessionManager.getClientConfig().withRetry {
        val cifSessionId = sessionManager.getCifSessionId()
        val sessionId = sessionManager.getSessionId()
        val tsv = service.getImageServiceTop(cifSessionId, sessionId)
        // 独自エラーのコードチェックを行う
        if (!tsv.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(tsv)
        } else {
            tsv.mapTsvRows(offset = 1) { ImageServiceEntity.fromList(it) }
        }
    }

}
