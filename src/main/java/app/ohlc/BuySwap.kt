/*
 * Wraps an optional Price, stored as field 1, in an immutable proto3 message that is turned to and
 * from protobuf bytes only through the companion ADAPTER. encodedSize and encode skip the same
 * absent field, so the size reported matches the bytes written. decode rebuilds an instance from
 * the tags it reads and keeps any unrecognized tags as unknownFields. encode then writes those
 * unknown fields back after the known field.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import market.quote.Price

public class BuySwap(
  public val price: Price? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BuySwap, Nothing>(ADAPTER, unknownFields) {
  /**
   * Instances are built only through the constructor; any call to newBuilder throws
   * AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BuySwap) return false
    if (unknownFields != other.unknownFields) return false
    if (price != other.price) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that works out
    // to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (price?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An absent price is left out entirely, so an empty message prints as BuySwap{}.
    if (price != null) result += """price=$price"""
    return result.joinToString(prefix = "BuySwap{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BuySwap> = object : ProtoAdapter<BuySwap>(
      FieldEncoding.LENGTH_DELIMITED,
      BuySwap::class,
      "type.googleapis.com/ohlc.BuySwap",
      Syntax.PROTO_3,
      null
    ) {
      override fun encodedSize(`value`: BuySwap): Int {
        var size = value.unknownFields.size
        if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.price)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BuySwap) {
        if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 1, value.price)
        writer.writeBytes(value.unknownFields)
      }

      // Redaction drops the unknown fields and redacts the nested Price with its own adapter; a
      // null price stays null.
      override fun redact(value: BuySwap): BuySwap = BuySwap(
        price = value.price?.let(Price.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): BuySwap {
        var price: Price? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> price = Price.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BuySwap(
          price = price,
          unknownFields = unknownFields
        )
      }
    }
  }
}
