/*
 * Status2 gives each status constant a fixed proto3 wire number and supplies a Wire enum adapter
 * that turns numbers back into constants through fromValue.
 */
package board

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Status2(
  override val value: Int
) : WireEnum {
  NO_STATUS(0),
  GENERAL(1),
  BEFORE_OPENING(2),
  SPECIAL(3),
  SEQUENTIAL_TRADE(4),
  SPECIAL_BEFORE_HALT(5),
  SEQUENTIAL_TRADE_BEFORE_HALT(6),
  GENERAL_BUYING_UP_OR_SELLING_DOWN(7),
  OTHER_STATUS(99);

  companion object {
    /**
     * NO_STATUS is the adapter's default, and a number fromValue rejects makes decoding throw
     * EnumConstantNotFoundException, which Ask.decode catches.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Status2> = object : EnumAdapter<Status2>(
      Status2::class, 
      Syntax.PROTO_3,
      NO_STATUS
    ) {
      override fun fromValue(value: Int): Status2? = Status2.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Status2? = when (value) {
      0 -> NO_STATUS
      1 -> GENERAL
      2 -> BEFORE_OPENING
      3 -> SPECIAL
      4 -> SEQUENTIAL_TRADE
      5 -> SPECIAL_BEFORE_HALT
      6 -> SEQUENTIAL_TRADE_BEFORE_HALT
      7 -> GENERAL_BUYING_UP_OR_SELLING_DOWN
      99 -> OTHER_STATUS
      else -> null
    }
  }
}
