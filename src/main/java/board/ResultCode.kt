/*
 * Maps result codes to and from their wire integers 0, 1 and 99, and gives SUCCESS to the enum
 * adapter as the proto3 default.
 */
package board

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ResultCode(
  override val value: Int
) : WireEnum {
  SUCCESS(0),
  ERROR_NO_PRODUCT(1),
  ERROR_OTHER(99);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ResultCode> =
        object : EnumAdapter<ResultCode>(
      ResultCode::class, 
      Syntax.PROTO_3, 
      SUCCESS
    ) {
      override fun fromValue(value: Int): ResultCode? = ResultCode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ResultCode? = when (value) {
      0 -> SUCCESS
      1 -> ERROR_NO_PRODUCT
      99 -> ERROR_OTHER
      else -> null
    }
  }
}
