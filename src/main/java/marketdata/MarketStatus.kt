/*
 * Maps market status numbers 0 through 7 to enum constants and back, and supplies a Wire adapter
 * that reads and writes them as proto3 varints.
 */
package marketdata

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class MarketStatus(
  override val value: Int,
) : WireEnum {
  /**
   * 注文受付中
   */
  ACCEPTING(0),
  MS_OPEN(1),
  MS_CLOSE(2),
  AS_OPEN(3),
  AS_CLOSE(4),
  /**
   * 終業
   */
  TERMINATE(5),
  /**
   * プレマーケット開始
   */
  PRE_OPEN(6),
  /**
   * プレマーケット終了
   */
  PRE_CLOSE(7),
  ;

  companion object {
    /**
     * ACCEPTING (0) is the proto3 default given to the adapter, and decoding goes through
     * fromValue, so a number it cannot map fails to decode.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MarketStatus> = object : EnumAdapter<MarketStatus>(
      MarketStatus::class, Syntax.PROTO_3, ACCEPTING
    ) {
      override fun fromValue(`value`: Int) = MarketStatus.fromValue(value)
    }

    /**
     * Any number outside 0 to 7, such as 8, gives null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): MarketStatus? = when (value) {
      0 -> ACCEPTING
      1 -> MS_OPEN
      2 -> MS_CLOSE
      3 -> AS_OPEN
      4 -> AS_CLOSE
      5 -> TERMINATE
      6 -> PRE_OPEN
      7 -> PRE_CLOSE
      else -> null
    }
  }
}
