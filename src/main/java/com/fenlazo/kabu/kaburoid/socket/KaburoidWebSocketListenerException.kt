/*
 * Wraps numeric WebSocket error codes in an exception that carries an ErrorStatus category and a
 * user-facing message lookup. The constructor is private, so instances come only from create,
 * which maps the code and formats the message text.
 */
package com.fenlazo.kabu.kaburoid.socket

import android.content.Context
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.socket.KaburoidWebSocketListenerException.Companion.ErrorStatus
import market.quote.ProductCode

class KaburoidWebSocketListenerException private constructor(
    val errorStatus: ErrorStatus,
    message: String,
    private val productCode: ProductCode?
) : Exception(message) {

    companion object {

        /**
         * The raw code and description are kept only in the message text; callers branch on
         * errorStatus.
         */
        fun create(code: Int, desc: String, productCode: ProductCode?): KaburoidWebSocketListenerException {
            val status = ErrorStatus.fromCode(code)
            return KaburoidWebSocketListenerException(
                errorStatus = status,
                message = "WebSocket Error: code=$code desc=$desc",
                productCode = productCode
            )
        }

        enum class ErrorStatus {
            ERROR_NO_PRODUCT,

            /**
             * 認証不正
             */
            AUTH_ERROR,

            /**
             * セッション上限エラー
             * Multi sessions error
             */
            EXCESS_SESSIONS,
            ERROR_OTHER,
            CONNECTION_ERROR;

            companion object {
                /**
                 * Only 1, 2, 3 and 99 have their own status; any other value, including 0 or a
                 * negative code, becomes CONNECTION_ERROR.
                 */
                fun fromCode(code: Int): ErrorStatus {
                    return when (code) {
                        1 -> ERROR_NO_PRODUCT
                        2 -> AUTH_ERROR
                        3 -> EXCESS_SESSIONS
                        99 -> ERROR_OTHER
                        else -> CONNECTION_ERROR
                    }
                }
            }

            /**
             * Only EXCESS_SESSIONS has its own text; every other status shows the shared network
             * error string.
             */
            fun getMessage(context: Context): String {

                return when (this) {
                    ERROR_NO_PRODUCT -> {
                        context.getString(R.string.network_error)
                    }
                    AUTH_ERROR -> {
                        context.getString(R.string.network_error)
                    }
                    EXCESS_SESSIONS -> {
                        context.getString(R.string.message_webSocket_excess_sessions)
                    }
                    ERROR_OTHER -> {
                        context.getString(R.string.network_error)
                    }
                    CONNECTION_ERROR -> {
                        context.getString(R.string.network_error)
                    }
                }
            }
        }
    }

}
