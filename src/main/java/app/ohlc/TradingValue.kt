/*
 * Pairs a nested Qty with a time string as a proto3 message, serialised through the ADAPTER in its
 * companion. encodedSize and encode skip a null tradingValue and an empty time, so a message with
 * both at their defaults encodes to just its unknown bytes. decode fills the two fields from tags
 * 1 and 2 in whatever order they arrive. A repeated tag overwrites the earlier value, and every
 * other tag is kept as unknown bytes.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import market.quote.Qty

class TradingValue(
  val tradingValue: Qty? = null,
  val time: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TradingValue, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

  /**
   * Unknown bytes take part in equality, so a message decoded from input with extra tags is not
   * equal to one built with the same two fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TradingValue) return false
    if (unknownFields != other.unknownFields) return false
    if (tradingValue != other.tradingValue) return false
    if (time != other.time) return false
    return true
  }

  /**
   * A cached value of 0 doubles as the marker for a hash not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (tradingValue?.hashCode() ?: 0)
      result = result * 37 + time.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The field is shown under the name trading_value and left out entirely when null.
    if (tradingValue != null) result += """trading_value=$tradingValue"""
    result += """time=${sanitize(time)}"""
    return result.joinToString(prefix = "TradingValue{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TradingValue> = object : ProtoAdapter<TradingValue>(
      FieldEncoding.LENGTH_DELIMITED, 
      TradingValue::class, 
      "type.googleapis.com/ohlc.TradingValue", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: TradingValue): Int {
        var size = value.unknownFields.size
        if (value.tradingValue != null) size += Qty.ADAPTER.encodedSizeWithTag(1, value.tradingValue)
        if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.time)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TradingValue) {
        if (value.tradingValue != null) Qty.ADAPTER.encodeWithTag(writer, 1, value.tradingValue)
        if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TradingValue {
        var tradingValue: Qty? = null
        var time: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tradingValue = Qty.ADAPTER.decode(reader)
            2 -> time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TradingValue(
          tradingValue = tradingValue,
          time = time,
          unknownFields = unknownFields
        )
      }

      // Qty is redacted by its own adapter, time is copied, and unknown bytes are dropped.
      override fun redact(value: TradingValue): TradingValue = TradingValue(
        tradingValue = value.tradingValue?.let(Qty.ADAPTER::redact),
        time = value.time,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
