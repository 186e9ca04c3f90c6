/*
 * Defines a protobuf message that holds one optional Qty at field tag 3, with a companion adapter
 * that sizes, encodes, decodes and redacts it. Decoding stores tag 3 in qty and keeps every other
 * tag as unknown fields. Encoding writes qty first and then those unknown bytes, so unrecognized
 * data survives a round trip. Equality and hashing include the unknown bytes.
 */
package board

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import market.quote.Qty
import okio.ByteString

class BuyMarketOrderQty(
  val qty: Qty? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BuyMarketOrderQty, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so instances can only be built through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BuyMarketOrderQty) return false
    if (unknownFields != other.unknownFields) return false
    if (qty != other.qty) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means "not computed yet", so a message whose
    // real hash is 0 recomputes it on every call.
    var result = super.hashCode

    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (qty?.hashCode() ?: 0)
      super.hashCode = result
    }

    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()

    if (qty != null) result += """qty=$qty"""

    return result.joinToString(prefix = "BuyMarketOrderQty{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BuyMarketOrderQty> =
        object : ProtoAdapter<BuyMarketOrderQty>(
      FieldEncoding.LENGTH_DELIMITED, 
      BuyMarketOrderQty::class, 
      "type.googleapis.com/board.BuyMarketOrderQty", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: BuyMarketOrderQty): Int {
        var size = value.unknownFields.size
        // This must match what encode writes, so a null qty adds nothing, just as encode skips it.
        if (value.qty != null) size += Qty.ADAPTER.encodedSizeWithTag(3, value.qty)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BuyMarketOrderQty) {
        if (value.qty != null) Qty.ADAPTER.encodeWithTag(writer, 3, value.qty)
        writer.writeBytes(value.unknownFields)
      }

      // The redacted copy drops all unknown fields and delegates qty to Qty's own redaction.
      override fun redact(value: BuyMarketOrderQty): BuyMarketOrderQty = BuyMarketOrderQty(
        qty = value.qty?.let(Qty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): BuyMarketOrderQty {
        var qty: Qty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 3 overwrites qty, so if it repeats, the last decoded value
            // wins.
            3 -> qty = Qty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BuyMarketOrderQty(
          qty = qty,
          unknownFields = unknownFields
        )
      }
    }
  }
}
