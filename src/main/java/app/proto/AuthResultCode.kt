/*
 * Maps authentication result numbers to enum constants for proto3 messages. The adapter's default
 * is SUCCESS, which is value 0.
 */
package app.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * WebSocket接続時の認証結果 (codes as in KaburoidWebSocketListenerException.ErrorStatus)
 */
public enum class AuthResultCode(
  override val value: Int
) : WireEnum {
  SUCCESS(0),
  AUTH_ERROR(2),
  EXCESS_SESSIONS(3),
  ERROR_OTHER(99);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuthResultCode> = object : EnumAdapter<AuthResultCode>(AuthResultCode::class,
        Syntax.PROTO_3, SUCCESS) {
      override fun fromValue(value: Int): AuthResultCode? = AuthResultCode.fromValue(value)
    }

    /**
     * Value 1, and any value other than 0, 2, 3 or 99, gives null. The Wire EnumAdapter turns that
     * null into an EnumConstantNotFoundException during decoding.
     */
    @JvmStatic
    fun fromValue(value: Int): AuthResultCode? = when (value) {
      0 -> SUCCESS
      2 -> AUTH_ERROR
      3 -> EXCESS_SESSIONS
      99 -> ERROR_OTHER
      else -> null
    }
  }
}
