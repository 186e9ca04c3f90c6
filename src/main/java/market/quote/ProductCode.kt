/*
 * ProductCode identifies a tradable item by security code, market code and ProductType, and
 * ADAPTER reads and writes it as protobuf. Empty strings and OTHER are the defaults: encode skips
 * them, and decode falls back to them for absent fields. Unknown fields, including enum numbers
 * that ProductType does not know, are carried through decoding and written back after the known
 * fields. Instances are immutable, so copy is the way to derive a changed one.
 */
package market.quote

import okio.ByteString
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.`internal`.sanitize
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax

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
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProductCode, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so build instances through the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProductCode) return false
    if (unknownFields != other.unknownFields) return false
    if (securityCode != other.securityCode) return false
    if (marketCode != other.marketCode) return false
    if (productType != other.productType) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field. Zero means not yet computed, so a hash
   * that is really zero is recomputed each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + securityCode.hashCode()
      result = result * 37 + marketCode.hashCode()
      result = result * 37 + productType.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through Wire's sanitize helper before they are shown.
    result += """security_code=${sanitize(securityCode)}"""
    result += """market_code=${sanitize(marketCode)}"""
    result += """product_type=$productType"""
    return result.joinToString(prefix = "ProductCode{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields defaults to this object's bytes, so a copy keeps whatever unrecognised data the
   * original was decoded with.
   */
  fun copy(
    securityCode: String = this.securityCode,
    marketCode: String = this.marketCode,
    productType: ProductType = this.productType,
    unknownFields: ByteString = this.unknownFields
  ): ProductCode = ProductCode(securityCode, marketCode, productType, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProductCode> = object : ProtoAdapter<ProductCode>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProductCode::class, 
      "type.googleapis.com/common.ProductCode", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: ProductCode): Int {
        var size = value.unknownFields.size
        // For securityCode "ABC" this adds 5 bytes: one tag byte, one length byte and three UTF-8
        // bytes. STOCK in field 3 adds 2 more.
        if (value.securityCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.securityCode)
        if (value.marketCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.marketCode)
        if (value.productType != ProductType.OTHER) size += ProductType.ADAPTER.encodedSizeWithTag(3, value.productType)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProductCode) {
        if (value.securityCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.securityCode)
        if (value.marketCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.marketCode)
        if (value.productType != ProductType.OTHER) ProductType.ADAPTER.encodeWithTag(writer, 3, value.productType)
        writer.writeBytes(value.unknownFields)
      }

      override fun redact(value: ProductCode): ProductCode = ProductCode(
        securityCode = value.securityCode,
        marketCode = value.marketCode,
        productType = value.productType,
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): ProductCode {
        var securityCode: String = ""
        var marketCode: String = ""
        var productType: ProductType = ProductType.OTHER
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> securityCode = ProtoAdapter.STRING.decode(reader)
            2 -> marketCode = ProtoAdapter.STRING.decode(reader)
            // A number outside ProductType, say 7, makes the adapter throw. It is then stored as a
            // VARINT unknown field under tag 3, and productType keeps its prior value (OTHER if
            // unset), so the 7 still goes out on re-encode.
            3 -> try {
              productType = ProductType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields is called after the loop with the token from beginMessage,
        // which closes the message and collects the skipped fields.
        return ProductCode(
          securityCode = securityCode,
          marketCode = marketCode,
          productType = productType,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }
  }
}
