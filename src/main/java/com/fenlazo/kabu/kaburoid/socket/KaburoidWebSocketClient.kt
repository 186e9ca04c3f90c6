/*
 * Keeps one WebSocket connection to the configured endpoint and blocks the caller until the server
 * has accepted the socket and sent an authentication result. connect calls openConnection, which
 * builds the socket, attaches listeners and starts the handshake in the background. Those
 * listeners update connectionState, lastStatus and the retry and wait counters, and connect polls
 * them every 100 ms. Connect failures go through reconnect, which retries up to three times.
 * Errors and closes go through disconnect, which sets the state back to CLOSE so openConnection
 * can run again. Heartbeats ride on ping frames every 30 seconds, and each pong clears the
 * missed-heartbeat count.
 */
package com.fenlazo.kabu.kaburoid.socket

import app.model.ServerConfig
import app.proto.ClientMessage
import com.fenlazo.kabu.kaburoid.socket.KaburoidWebSocketClient.Companion.ConnectionState
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import app.util.DebugLog as Logger
import app.proto.Heartbeat
import org.threeten.bp.format.DateTimeFormatter
import app.proto.AuthResultCode
import org.threeten.bp.LocalTime
import com.neovisionaries.ws.client.WebSocketError as SocketError
import com.neovisionaries.ws.client.WebSocketAdapter as SocketEventAdapter

class KaburoidWebSocketClient {
    private var webSocketClient: WebSocket? = null

    /**
     * Gives read access to the current socket, which is null before the first open and after each
     * disconnect.
     */
    val webSocket: WebSocket?
        get() = webSocketClient

    /**
     * Changed by openConnection, the connect listener and disconnect, and connect waits here for
     * CONNECTED.
     */
    var connectionState: ConnectionState = ConnectionState.CLOSE
        private set

    // リトライ回数
    private var retryCount = 0

    // タイムアウト回数
    private var waitCount = 0

    // サーバーから受信したステータス
    private var lastStatus: AuthResultCode? = null

    /**
     * WebSocket初期化
     */
    private fun openConnection(ticket: String)  {

        // With both guards, a second call does nothing until disconnect has cleared the socket and
        // set the state back to CLOSE.
        if (webSocketClient != null) {
            return
        }
        if (connectionState != ConnectionState.CLOSE) {
            return
        }
        connectionState = ConnectionState.CONNECTING
        // Clearing the old result makes connect wait for a new authentication response on this
        // attempt.
        lastStatus = null

        // The ticket is added with a leading ampersand, so it joins the endpoint's query string;
        // an empty ticket adds nothing.
        val myTicket = if (ticket.isNotEmpty()) "&ticket=$ticket" else ""
        val endpoint = ServerConfig.getWebsocketEndpoint()
        val wsConnectionUrl = endpoint + myTicket

        // Only the endpoint is logged, without the ticket part of the URL.
        Logger.debug("wsConnectionUrl: $endpoint")

        // The connect timeout is 5000 ms.
        val socket = WebSocketFactory()
            .createSocket(wsConnectionUrl, 5000)
            .addListener(object : SocketEventAdapter() {
                override fun onConnected(websocket: WebSocket?, headers: Map<String?, List<String?>?>?) {
                    Logger.debug("onConnected")
                    super.onConnected(websocket, headers)
                    // Reaching CONNECTED does not release connect by itself, because it also waits
                    // for lastStatus.
                    connectionState = ConnectionState.CONNECTED
                    waitCount = 0
                    retryCount = 0
                }

                override fun onConnectError(websocket: WebSocket?, cause: WebSocketException?) {
                    Logger.debug("onConnectError")
                    super.onConnectError(websocket, cause)
                    // Each failed handshake counts as one retry through reconnect, using the same
                    // ticket.
                    reconnect(ticket)
                }

                override fun onBinaryMessage(websocket: WebSocket, binary: ByteArray?) {
                    super.onBinaryMessage(websocket, binary)
                    binary?.let {
                        val clientMessage = ClientMessage.ADAPTER.decode(it)
                        // Only messages that carry an HTTP auth response set lastStatus, and other
                        // messages are only logged.
                        clientMessage.httpAuthResponse?.let { status ->
                            lastStatus = status.resultCode
                        }
                        Logger.debug(clientMessage.toString())
                    }
                }

                override fun onError(websocket: WebSocket, cause: WebSocketException) {
                    super.onError(websocket, cause)
                    Logger.error(cause)
                    Logger.debug("webSocket error...")
                    disconnect()
                }

                override fun onDisconnected(websocket: WebSocket?, serverCloseFrame: WebSocketFrame?, clientCloseFrame: WebSocketFrame?, closedByServer: Boolean) {
                    super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer)
                    Logger.debug("disconnected")
                    disconnect()
                }

                override fun onPongFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
                    Logger.debug("onPongFrame")
                    super.onPongFrame(websocket, frame)
                    // A pong shows the server answered, so the count of unanswered pings goes back
                    // to zero.
                    resetWaitCount()
                }
            }).setPingPayloadGenerator {
                // 送信のたびにハートビートを載せたメッセージを生成
                val nowTime = LocalTime
                    .now()
                    .format(DateTimeFormatter.ofPattern("HH:mm:ss"))

                Logger.debug("heartbeat!!: $nowTime: waitCount: $waitCount")
                // Counts pings sent since the last pong. For example, with pings every 30 s and no
                // pong, the fourth ping raises the count to 4 and disconnects, about 120 s after
                // the last pong, and the payload is still built and returned.
                waitCount += 1
                if (waitCount > 3) {
                    waitCount = 0
                    disconnect()
                }

                val heartbeat = Heartbeat(
                    serverTime = nowTime
                )
                val clientMessage = ClientMessage(
                    heartbeat = heartbeat
                )
                clientMessage.encode()
            }
            .setPingInterval(30_000)
            .connectAsynchronously()
        // The reference is stored after connectAsynchronously returns, so it exists while the
        // handshake is still running.
        webSocketClient = socket
    }

    private fun resetWaitCount() {
        waitCount = 0
    }

    /**
     * 初期化から接続まで
     * タイムアウトで例外
     * 認証エラーで例外
     */
    @Throws(WebSocketException::class)
    fun connect(ticket: String): KaburoidWebSocketClient {
        openConnection(ticket)
        // 接続するまで待機
        while (connectionState != ConnectionState.CONNECTED || lastStatus == null) {
            Thread.sleep(100)
            Logger.debug("webSocket waiting connect")
            // retryCount goes past 3 only after reconnect's fourth failure, which opens no new
            // socket, so further waiting cannot succeed.
            if (retryCount > 3) {
                retryCount = 0
                throw WebSocketException(SocketError.SOCKET_CONNECT_ERROR)
            }
            lastStatus?.let {
                // A non-success code is cleared before the throw so the next connect starts
                // without it, and its numeric value goes into the exception.
                if (it != AuthResultCode.SUCCESS) {
                    lastStatus = null
                    throw KaburoidWebSocketListenerException.create(it.value, "", null)
                }
            }
        }
        return this
    }

    /**
     * 自動切断処理
     */
    fun disconnect() {
        webSocketClient?.disconnect()
        // Setting CLOSE and nulling the reference lets openConnection's guards pass again.
        connectionState = ConnectionState.CLOSE
        webSocketClient = null
    }

    /**
     * リトライ切断処理
     */
    fun reconnect(ticket: String) {
        retryCount += 1
        disconnect()
        // For example, failures one to three each open a new socket, while the fourth leaves the
        // state at CLOSE and retryCount at 4, which connect turns into SOCKET_CONNECT_ERROR.
        if (retryCount <= 3) {
            Logger.debug("webSocket retry connect: $retryCount")
            openConnection(ticket)
        }
    }

    companion object {
        /**
         * Every getInstance caller shares this one instance, along with its state and counters.
         */
        private val instance: KaburoidWebSocketClient = KaburoidWebSocketClient()

        fun getInstance(): KaburoidWebSocketClient = instance

        enum class ConnectionState {
            CLOSE,
            CONNECTING,
            CONNECTED
        }
    }
}
