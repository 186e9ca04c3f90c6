package market.quote

import bj.i_2
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import jd.b_2
import jd.l_2
import jd.m_2
import jd.o_2

class ProductCode(
  /**
   * 商品代碼
   */
  val securityCode: String = "",
  /**
   * 市場代碼
   */
  val marketCode: String = "",
  /**
   * 商品類型
   */
  val productType: ProductType = ProductType.OTHER,
  unknownFields: i_2 = i_2.r
) : Message(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProductCode) return false
    if (b() != other.b()) return false
    if (securityCode != other.securityCode) return false
    if (marketCode != other.marketCode) return false
    if (productType != other.productType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = d
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + securityCode.hashCode()
      result = result * 37 + marketCode.hashCode()
      result = result * 37 + productType.hashCode()
      d = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """security_code=${kd.b_2.d(securityCode)}"""
    result += """market_code=${kd.b_2.d(marketCode)}"""
    result += """product_type=$productType"""
    return result.joinToString(prefix = "ProductCode{", separator = ", ", postfix = "}")
  }

  fun copy(
    securityCode: String = this.securityCode,
    marketCode: String = this.marketCode,
    productType: ProductType = this.productType,
    unknownFields: i_2 = this.b()
  ): ProductCode = ProductCode(securityCode, marketCode, productType, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProductCode> = object : ProtoAdapter<ProductCode>(
      b_2.LENGTH_DELIMITED, 
      ProductCode::class, 
      "type.googleapis.com/common.ProductCode", 
      o_2.PROTO_3, 
      null
    ) {
      override fun i(value: ProductCode): Int {
        var size = value.b().E()
        if (value.securityCode != "") size += ProtoAdapter.v.j(1, value.securityCode)
        if (value.marketCode != "") size += ProtoAdapter.v.j(2, value.marketCode)
        if (value.productType != ProductType.OTHER) size += ProductType.ADAPTER.j(3, value.productType)
        return size
      }

      override fun f(writer: m_2, value: ProductCode) {
        if (value.securityCode != "") ProtoAdapter.v.h(writer, 1, value.securityCode)
        if (value.marketCode != "") ProtoAdapter.v.h(writer, 2, value.marketCode)
        if (value.productType != ProductType.OTHER) ProductType.ADAPTER.h(writer, 3, value.productType)
        writer.a(value.b())
      }

      override fun c(reader: l_2): ProductCode {
        var securityCode: String = ""
        var marketCode: String = ""
        var productType: ProductType = ProductType.OTHER
        val token = reader.d()
        while (true) {
          val tag = reader.g()
          when (tag) {
            -1 -> break
            1 -> securityCode = ProtoAdapter.v.c(reader)
            2 -> marketCode = ProtoAdapter.v.c(reader)
            3 -> try {
              productType = ProductType.ADAPTER.c(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.a(tag, b_2.VARINT, e.a.toLong())
            }
            else -> reader.m(tag)
          }
        }
        return ProductCode(
          securityCode = securityCode,
          marketCode = marketCode,
          productType = productType,
          unknownFields = reader.e(token)
        )
      }
    }
  }
}
