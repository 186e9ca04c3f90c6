package market.quote

import bj.i_2
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import jd.b_2
import jd.l_2
import jd.m_2
import jd.o_2

class Price(
  /**
   * 金額
   */
  val price: Double = 0.0,
  /**
   * 小數位數
   */
  val decimals: Int = 0,
  unknownFields: i_2 = i_2.r
) : Message(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Price) return false
    if (b() != other.b()) return false
    if (price != other.price) return false
    if (decimals != other.decimals) return false
    return true
  }

  override fun hashCode(): Int {
    var result = d
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + price.hashCode()
      result = result * 37 + decimals
      d = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """price=$price"""
    result += """decimals=$decimals"""
    return result.joinToString(prefix = "Price{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Price> = object : ProtoAdapter<Price>(
      b_2.LENGTH_DELIMITED, 
      Price::class, 
      "type.googleapis.com/common.Price", 
      o_2.PROTO_3, 
      null
    ) {
      override fun i(value: Price): Int {
        var size = value.b().E()
        if (value.price != 0.0) size += ProtoAdapter.t.j(1, value.price)
        if (value.decimals != 0) size += ProtoAdapter.i.j(2, value.decimals)
        return size
      }

      override fun f(writer: m_2, value: Price) {
        if (value.price != 0.0) ProtoAdapter.t.h(writer, 1, value.price)
        if (value.decimals != 0) ProtoAdapter.i.h(writer, 2, value.decimals)
        writer.a(value.b())
      }

      override fun c(reader: l_2): Price {
        var price: Double = 0.0
        var decimals: Int = 0
        val token = reader.d()
        while (true) {
          val tag = reader.g()
          when (tag) {
            -1 -> break
            1 -> price = ProtoAdapter.t.c(reader)
            2 -> decimals = ProtoAdapter.i.c(reader)
            else -> reader.m(tag)
          }
        }
        return Price(
          price = price,
          decimals = decimals,
          unknownFields = reader.e(token)
        )
      }
    }
  }
}
