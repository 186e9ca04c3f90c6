/*
 * Maps comparator codes 0–7, 11–13 and 99 to enum constants and back, and provides the Wire
 * adapter that reads and writes them as proto3 varints, with NO_COMAPARATOR as the zero default.
 */
package app.ohlc

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class ComparatorType(
  override val value: Int
) : WireEnum {
  NO_COMAPARATOR(0),

  NC(1),

  UP(2),

  DOWN(3),

  FIRST_PRICE_AFTER_HALT(4),

  ZARABA_CLOSE(5),

  ITAYOSE_CLOSE(6),

  HALT_CLOSE(7),

  SUSPEND_CLOSE(11),

  SCB_CLOSE(12),

  DCB_CLOSE(13),

  OTHER_COMPARATOR(99);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ComparatorType> = object : EnumAdapter<ComparatorType>(
      ComparatorType::class, 
      PROTO_3, 
      NO_COMAPARATOR
    ) {
      override fun fromValue(value: Int): ComparatorType? = ComparatorType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ComparatorType? = when (value) {
      0 -> NO_COMAPARATOR
      1 -> NC
      2 -> UP
      3 -> DOWN
      4 -> FIRST_PRICE_AFTER_HALT
      5 -> ZARABA_CLOSE
      6 -> ITAYOSE_CLOSE
      7 -> HALT_CLOSE
      11 -> SUSPEND_CLOSE
      12 -> SCB_CLOSE
      13 -> DCB_CLOSE
      99 -> OTHER_COMPARATOR
      else -> null
    }
  }
}
