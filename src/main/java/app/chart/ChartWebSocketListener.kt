/*
 * Adapts WebSocket callbacks to a SubscriptionManager. Decoded binary messages go to its
 * onMessage, a closed state and errors become notifyException calls, and disconnection calls
 * markListenerDetached. setProvider must be called before events arrive, because every forward is
 * skipped while the provider is null.
 */
package app.chart

import app.proto.ClientMessage
import app.util.DebugLog
import com.fenlazo.kabu.kaburoid.socket.KaburoidWebSocketException
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketError
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketState
import app.util.DebugLog as Logger

/**
 * WebSocketListenerクラス
 * <p>
 * 通信成功時の処理、通信で発生したイベントの処理をする
 * プロパティ扱いとしてSubscriptionManagerのインスタンスを保持する
 *
 */
class ChartWebSocketListener : WebSocketAdapter() {

    /**
     * アップデートイベント受信プロバイダ
     */
    private var provider: SubscriptionManager? = null

    /**
     * アップデートイベント受信プロバイダ設定
     *
     * @param provider socket制御用のクラスを指定する
     */
    fun setProvider(provider: SubscriptionManager) {
        this.provider = provider
    }

    /**
     * 状態変化時イベント
     *
     * @param webSocket [WebSocket]
     * @param state [WebSocketState]
     */
    override fun onStateChanged(webSocket: WebSocket?, state: WebSocketState?) {
        Logger.log("onStateChanged : $state")
        super.onStateChanged(webSocket, state)

        // 切断された場合の処理
        if (state == WebSocketState.CLOSED) {
            // A CLOSED state is reported as a connect error, so the provider hears of a close in
            // the same way as of a failure.
            provider?.notifyException(WebSocketException(WebSocketError.SOCKET_CONNECT_ERROR))
        }
    }

    /**
     * WebSocket正常受信時のイベント
     *
     * @param webSocket [WebSocket]
     * @param headers [Map]
     */
    override fun onConnected(webSocket: WebSocket?, headers: Map<String, List<String>>?) {
        DebugLog.log("onConnected")
        super.onConnected(webSocket, headers)
    }

    /**
     * メッセージの受信
     *
     * @param webSocket [WebSocket]
     * @param binary [ByteArray]
     */
    override fun onBinaryMessage(webSocket: WebSocket?, binary: ByteArray?) {
        super.onBinaryMessage(webSocket, binary)

        // A null payload is dropped; otherwise the bytes are decoded as one ClientMessage with
        // ClientMessage.ADAPTER.
        binary ?: return
        val msg = ClientMessage.ADAPTER.decode(binary)
        provider?.onMessage(msg)
    }

    /**
     * エラーハンドリングイベント
     *
     * @param webSocket [WebSocket]
     * @param exception [WebSocketException]
     */
    override fun onError(webSocket: WebSocket?, exception: WebSocketException?) {
        super.onError(webSocket, exception)

        // A null exception or message yields the text "null" here, since toString is called on a
        // nullable value.
        val message = exception?.message.toString()
        DebugLog.log("webSocket error... $message")
        provider?.notifyException(exception)
        // The provider is notified before the throw, so it still learns of the error; the
        // exception then propagates to whatever invoked this callback.
        throw KaburoidWebSocketException(message)
    }

    /**
     * WebSocketクローズ時イベント
     *
     * @param webSocket [WebSocket]
     * @param serverCloseFrame [WebSocketFrame]
     * @param clientCloseFrame [WebSocketFrame]
     * @param closedByServer [Boolean]
     */
    override fun onDisconnected(
        webSocket: WebSocket?,
        serverCloseFrame: WebSocketFrame?,
        clientCloseFrame: WebSocketFrame?,
        closedByServer: Boolean,
    ) {
        super.onDisconnected(webSocket, serverCloseFrame, clientCloseFrame, closedByServer)

        // This only detaches; reporting the close to the provider is left to onStateChanged.
        provider?.markListenerDetached()
    }
}
