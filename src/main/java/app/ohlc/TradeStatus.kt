/*
 * Defines the trade-status codes carried in proto3 messages, with NO_STATUS as the zero default,
 * and provides the Wire adapter that turns each code into a constant and back. The numbering has
 * gaps (3, 7, 8, 11, 12 and others), so fromValue lists each code explicitly.
 */
package app.ohlc

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class TradeStatus(
  override val value: Int
) : WireEnum {
  NO_STATUS(0),

  ZARABA(1),

  ITAYOSE(2),

  HALT(4),

  SUSPEND(5),

  SUSPEND_RELEASED(6),

  SCB(9),

  SCB_RELEASED(10),

  CLOSE(13),

  HALT_RELEASED(19),

  DCB(20),

  DCB_RELEASED(21),

  ITAYOSE_EXECUTION(23),

  ITAYOSE_RELEASED(25),

  OTHER_STATUS(99);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TradeStatus> = object : EnumAdapter<TradeStatus>(
      TradeStatus::class, 
      PROTO_3, 
      NO_STATUS
    ) {
      override fun fromValue(value: Int): TradeStatus? = TradeStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): TradeStatus? = when (value) {
      0 -> NO_STATUS
      1 -> ZARABA
      2 -> ITAYOSE
      4 -> HALT
      5 -> SUSPEND
      6 -> SUSPEND_RELEASED
      9 -> SCB
      10 -> SCB_RELEASED
      13 -> CLOSE
      19 -> HALT_RELEASED
      20 -> DCB
      21 -> DCB_RELEASED
      23 -> ITAYOSE_EXECUTION
      25 -> ITAYOSE_RELEASED
      99 -> OTHER_STATUS
      else -> null
    }
  }
}
