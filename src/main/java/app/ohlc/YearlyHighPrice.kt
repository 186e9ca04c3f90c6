/*
 * Pairs an optional `Price` with a `date` string in an immutable proto3 message, along with a Wire
 * `ADAPTER` for the binary format. `price` travels as tag 1 through `Price.ADAPTER`, and `date` as
 * tag 2. Neither is written when it holds its default of null or "". `encode` emits known fields
 * and then the preserved unknown bytes, `encodedSize` must give the same total, and `decode`
 * leaves any missing field at its default.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import market.quote.Price
import okio.ByteString

/**
 * 年初来高値
 */
class YearlyHighPrice(
  val price: Price? = null,
  val date: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<YearlyHighPrice, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder type, so creation is through the constructor only.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is YearlyHighPrice) return false
    // Differing unknown bytes make two otherwise equal instances unequal.
    if (unknownFields != other.unknownFields) return false
    if (price != other.price) return false
    if (date != other.date) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null `price` contributes 0; the `date` hash is then added after multiplying by 37.
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + date.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null `price` is left out of the output, while `date` is always listed.
    if (price != null) result += """price=$price"""
    result += """date=${sanitize(date)}"""
    return result.joinToString(prefix = "YearlyHighPrice{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<YearlyHighPrice> = object : ProtoAdapter<YearlyHighPrice>(
      FieldEncoding.LENGTH_DELIMITED, 
      YearlyHighPrice::class, 
      "type.googleapis.com/ohlc.YearlyHighPrice", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: YearlyHighPrice): Int {
        var size = value.unknownFields.size
        // Size is counted only for a present `price`, using `Price.ADAPTER` for the nested bytes
        // plus tag and length.
        if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.price)
        // An empty date is skipped; for "ab" this adds 4 bytes: tag, length and two characters.
        if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.date)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: YearlyHighPrice) {
        if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 1, value.price)
        if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.date)
        // Unknown bytes are appended after tags 1 and 2, as counted by `encodedSize`.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): YearlyHighPrice {
        var price: Price? = null
        var date: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag 1 overwrites an earlier one, so only the last `Price` read is kept.
            1 -> price = Price.ADAPTER.decode(reader)
            2 -> date = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return YearlyHighPrice(
          price = price,
          date = date,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps `date`, passes `price` through its adapter's `redact`, and clears unknown
      // bytes.
      override fun redact(`value`: YearlyHighPrice): YearlyHighPrice = YearlyHighPrice(
        price = value.price?.let(Price.ADAPTER::redact),
        date = value.date,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
