/*
 * Maps the proto3 result codes 0, 1 and 99 to enum constants and back, with SUCCESS as the
 * adapter's default value.
 */
package chart

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ResultCode(
  override val value: Int,
) : WireEnum {
  SUCCESS(0),
  ERROR_NO_PRODUCT(1),
  ERROR_OTHER(99),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ResultCode> = object : EnumAdapter<ResultCode>(
      ResultCode::class, 
      PROTO_3,
      ResultCode.SUCCESS
    ) {
      override fun fromValue(value: Int): ResultCode? = ResultCode.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(value: Int): ResultCode? = when (value) {
      0 -> SUCCESS
      1 -> ERROR_NO_PRODUCT
      99 -> ERROR_OTHER
      else -> null
    }
  }
}
