/*
 * Lists the chart kinds a ChartRequest can ask for and their wire numbers 0 to 4, with MINUTE as
 * the default. fromValue returns null for any other number, which the adapter reports as
 * EnumConstantNotFoundException; ChartRequest's decoder catches it.
 */
package chart

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class ChartType(
  override val `value`: Int
) : WireEnum {
  MINUTE(0),
  DAILY(1),
  WEEKLY(2),
  MONTHLY(3),
  TICK(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChartType> = object : EnumAdapter<ChartType>(
        ChartType::class, 
        PROTO_3, 
        MINUTE
    ) {
      public override fun fromValue(`value`: Int): ChartType? = ChartType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ChartType? = when (value) {
      0 -> MINUTE
      1 -> DAILY
      2 -> WEEKLY
      3 -> MONTHLY
      4 -> TICK
      else -> null
    }
  }
}
