package market.quote

import bj.i_2
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import jd.b_2
import jd.l_2
import jd.m_2
import jd.o_2

class Qty(
  /**
   * 數量
   */
  val qty: Long = 0L,
  unknownFields: i_2 = i_2.r
) : Message(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Qty) return false
    if (b() != other.b()) return false
    if (qty != other.qty) return false
    return true
  }

  override fun hashCode(): Int {
    var result = d
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + qty.hashCode()
      d = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """qty=$qty"""
    return result.joinToString(prefix = "Qty{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Qty> = object : ProtoAdapter<Qty>(
      b_2.LENGTH_DELIMITED, 
      Qty::class, 
      "type.googleapis.com/common.Qty", 
      o_2.PROTO_3, 
      null
    ) {
      override fun i(value: Qty): Int {
        var size = value.b().E()
        if (value.qty != 0L) size += ProtoAdapter.n.j(1, value.qty)
        return size
      }

      override fun f(writer: m_2, value: Qty) {
        if (value.qty != 0L) ProtoAdapter.n.h(writer, 1, value.qty)
        writer.a(value.b())
      }

      override fun c(reader: l_2): Qty {
        var qty: Long = 0L
        val token = reader.d()
        while (true) {
          val tag = reader.g()
          when (tag) {
            -1 -> break
            1 -> qty = ProtoAdapter.n.c(reader)
            else -> reader.m(tag)
          }
        }
        return Qty(
          qty = qty,
          unknownFields = reader.e(token)
        )
      }
    }
  }
}
