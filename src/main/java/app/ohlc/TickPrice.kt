/*
 * Holds an integer index, an optional Price and a time string as fields 1 to 3 of an immutable
 * proto3 message. The companion ADAPTER writes them in tag order, skipping 0, null and "", then
 * appends unknown fields. encodedSize applies the same skips, so the length it reports equals the
 * bytes written. Decoding accepts tags in any order and falls back to the defaults for absent
 * ones.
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

public class TickPrice(
  public val index: Int = 0,
  public val price: Price? = null,
  public val time: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TickPrice, Nothing>(ADAPTER, unknownFields) {
  /**
   * Instances come only from the constructor; newBuilder throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TickPrice) return false
    if (unknownFields != other.unknownFields) return false
    if (index != other.index) return false
    if (price != other.price) return false
    if (time != other.time) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Int.hashCode returns the value itself, so index enters the hash directly.
      result = result * 37 + index.hashCode()
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + time.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // index and time are always printed, even when 0 or empty; price is printed only when set.
    result += """index=$index"""
    if (price != null) result += """price=$price"""
    result += """time=${sanitize(time)}"""
    return result.joinToString(prefix = "TickPrice{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TickPrice> = object : ProtoAdapter<TickPrice>(
      FieldEncoding.LENGTH_DELIMITED,
      TickPrice::class,
      "type.googleapis.com/ohlc.TickPrice",
      Syntax.PROTO_3,
      null
    ) {
      override fun encodedSize(`value`: TickPrice): Int {
        var size = value.unknownFields.size
        // INT32 is a varint: index = 5 costs 2 bytes, one for the key and one for the value. A
        // negative index takes 11 bytes because it is sign-extended to 10 value bytes.
        if (value.index != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.index)
        if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(2, value.price)
        if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.time)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TickPrice) {
        if (value.index != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index)
        if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 2, value.price)
        if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.time)
        writer.writeBytes(value.unknownFields)
      }

      // index and time are kept as they are, unknown fields are dropped, and price is redacted
      // through Price.ADAPTER.
      override fun redact(value: TickPrice): TickPrice = TickPrice(
        index = value.index,
        price = value.price?.let(Price.ADAPTER::redact),
        time = value.time,
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): TickPrice {
        var index: Int = 0
        var price: Price? = null
        var time: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last index, price or time read
            // is the one kept.
            1 -> index = ProtoAdapter.INT32.decode(reader)
            2 -> price = Price.ADAPTER.decode(reader)
            3 -> time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TickPrice(
          index = index,
          price = price,
          time = time,
          unknownFields = unknownFields
        )
      }
    }
  }
}
