/*
 * Price carries an amount as a double plus an int count of decimal places, and its ADAPTER turns
 * it to and from protobuf bytes under proto3 rules. Encoding writes field 1 and field 2 only when
 * they are non-zero, then appends any unknown fields kept from decoding. Decoding starts from
 * zeros, so an omitted field reads back as zero. equals and hashCode include those unknown bytes,
 * so two prices with equal amounts can still differ.
 */
package market.quote

import okio.ByteString
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax

class Price(
  /**
   * 金額
   */
  val price: Double = 0.0,
  /**
   * 小數位數
   */
  val decimals: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Price, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances are built only through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Price) return false
    if (unknownFields != other.unknownFields) return false
    if (price != other.price) return false
    if (decimals != other.decimals) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // result that is itself zero is worked out again on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + price.hashCode()
      result = result * 37 + decimals
      hashCode = result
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
      FieldEncoding.LENGTH_DELIMITED, 
      Price::class, 
      "type.googleapis.com/common.Price", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: Price): Int {
        var size = value.unknownFields.size
        // This must count exactly what encode writes. For price 12.5 and decimals 2 it is 9 bytes
        // (one tag byte plus an 8-byte double) and 2 bytes (tag plus a one-byte varint), 11 in all
        // before unknown fields.
        if (value.price != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.price)
        if (value.decimals != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.decimals)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Price) {
        if (value.price != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.price)
        if (value.decimals != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.decimals)
        writer.writeBytes(value.unknownFields)
      }

      override fun redact(value: Price): Price = Price(
        price = value.price,
        decimals = value.decimals,
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): Price {
        var price: Double = 0.0
        var decimals: Int = 0
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // A repeated tag overwrites the earlier value, so the last occurrence wins, and any
            // other tag is kept as an unknown field for re-encoding.
            1 -> price = ProtoAdapter.DOUBLE.decode(reader)
            2 -> decimals = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Price(
          price = price,
          decimals = decimals,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }
  }
}
