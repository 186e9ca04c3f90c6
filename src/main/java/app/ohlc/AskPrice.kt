/*
 * Holds one optional Price and converts it to and from protobuf bytes through the ADAPTER object
 * in the companion. Decoding reads the Price at tag 1 and keeps any other tag as raw unknownFields
 * bytes. Encoding writes the Price only when it is set, then appends those bytes again, so fields
 * this type doesn't know survive a round trip. Equality and hashing cover both the Price and the
 * unknown bytes.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import market.quote.Price
import okio.ByteString

class AskPrice(
  val price: Price? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AskPrice, Nothing>(ADAPTER, unknownFields) {
  /**
   * Any call fails, so instances are made only through the constructor, with defaults for omitted
   * fields.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AskPrice) return false
    return unknownFields == other.unknownFields
        && price == other.price
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a result
    // that happens to be 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (price?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (price != null) result += """price=$price"""
    return result.joinToString(prefix = "AskPrice{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AskPrice> = object : ProtoAdapter<AskPrice>(
      FieldEncoding.LENGTH_DELIMITED, 
      AskPrice::class, 
      "type.googleapis.com/ohlc.AskPrice", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: AskPrice): Int {
        var size = value.unknownFields.size
        if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.price)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AskPrice) {
        if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 1, value.price)
        writer.writeBytes(value.unknownFields)
      }

      override fun redact(value: AskPrice): AskPrice = AskPrice(
        price = value.price?.let(Price.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): AskPrice {
        var price: Price? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A repeated tag 1 replaces the earlier Price rather than merging with it.
            1 -> price = Price.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AskPrice(
          price = price,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }
  }
}
