/*
 * Pairs an optional Price with a time string in an immutable proto3 message whose companion
 * ADAPTER does all serialization. Fields holding their defaults are neither counted nor written.
 * decode fills only the tags present and collects the rest as unknown fields. redact clears those
 * unknown fields but keeps time unchanged.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString
import market.quote.Price

public class SettlementCurrentPrice(
  public val price: Price? = null,
  public val time: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SettlementCurrentPrice, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are unavailable; newBuilder always throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SettlementCurrentPrice) return false
    if (unknownFields != other.unknownFields) return false
    if (price != other.price) return false
    if (time != other.time) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (price?.hashCode() ?: 0)
      // time is non-null with a default of "", so its hash is added without the null check that
      // price needs.
      result = result * 37 + time.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (price != null) result += """price=$price"""
    // time is always printed, even when empty, after passing through Wire's sanitize helper; price
    // appears only when set.
    result += """time=${sanitize(time)}"""
    return result.joinToString(prefix = "SettlementCurrentPrice{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SettlementCurrentPrice> = object :
        ProtoAdapter<SettlementCurrentPrice>(
      FieldEncoding.LENGTH_DELIMITED, 
      SettlementCurrentPrice::class, 
      "type.googleapis.com/ohlc.SettlementCurrentPrice", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: SettlementCurrentPrice): Int {
        var size = value.unknownFields.size
        if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.price)
        // An empty time is the proto3 default and is skipped. For time = "12:00" the field costs 7
        // bytes: one key byte, one length byte and five UTF-8 bytes.
        if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.time)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SettlementCurrentPrice) {
        if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 1, value.price)
        if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time)
        writer.writeBytes(value.unknownFields)
      }

      override fun redact(value: SettlementCurrentPrice): SettlementCurrentPrice = SettlementCurrentPrice(
        price = value.price?.let(Price.ADAPTER::redact),
        time = value.time,
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): SettlementCurrentPrice {
        var price: Price? = null
        var time: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> price = Price.ADAPTER.decode(reader)
            // A missing tag 2 leaves time as "", the same as an explicitly empty time, so the two
            // cannot be told apart after decoding.
            2 -> time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SettlementCurrentPrice(
          price = price,
          time = time,
          unknownFields = unknownFields
        )
      }
    }
  }
}
