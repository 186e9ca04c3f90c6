/*
 * Holds a nested Price, a time string, a TradeStatus and a ComparatorType, and converts them to
 * and from proto3 bytes through the ADAPTER in its companion. Encoding writes only the fields that
 * differ from their defaults, then appends any preserved unknown bytes. Decoding starts from the
 * defaults and overwrites each field as its tag arrives. Enum codes with no constant are kept as
 * unknown fields, so a decode followed by an encode writes them back.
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
import market.quote.Price

class CurrentPrice(
  val price: Price? = null,
  val time: String = "",
  val status: TradeStatus = TradeStatus.NO_STATUS,
  val comparator: ComparatorType = ComparatorType.NO_COMAPARATOR,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CurrentPrice, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

  /**
   * Unknown bytes count toward equality, so two messages with the same visible fields but
   * different preserved bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CurrentPrice) return false
    if (unknownFields != other.unknownFields) return false
    if (price != other.price) return false
    if (time != other.time) return false
    if (status != other.status) return false
    if (comparator != other.comparator) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base Message field, and 0 means not yet computed, so a message
    // whose hash works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + time.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + comparator.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // price is left out when null, but the other fields always appear, even at their defaults.
    if (price != null) result += """price=$price"""
    result += """time=${sanitize(time)}"""
    result += """status=$status"""
    result += """comparator=$comparator"""
    return result.joinToString(prefix = "CurrentPrice{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CurrentPrice> = object : ProtoAdapter<CurrentPrice>(
      FieldEncoding.LENGTH_DELIMITED, 
      CurrentPrice::class, 
      "type.googleapis.com/ohlc.CurrentPrice", 
      PROTO_3, 
      null
    ) {
      // Must agree byte for byte with encode, because callers use this size for length prefixes;
      // for example, time "abc" adds 1 tag byte, 1 length byte and 3 text bytes, 5 in all.
      override fun encodedSize(value: CurrentPrice): Int {
        var size = value.unknownFields.size
        if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.price)
        if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.time)
        if (value.status != TradeStatus.NO_STATUS) size +=
            TradeStatus.ADAPTER.encodedSizeWithTag(3, value.status)
        if (value.comparator != ComparatorType.NO_COMAPARATOR) size +=
            ComparatorType.ADAPTER.encodedSizeWithTag(4, value.comparator)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CurrentPrice) {
        if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 1, value.price)
        if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time)
        if (value.status != TradeStatus.NO_STATUS) TradeStatus.ADAPTER.encodeWithTag(writer, 3,
            value.status)
        if (value.comparator != ComparatorType.NO_COMAPARATOR) ComparatorType.ADAPTER.encodeWithTag(writer,
            4, value.comparator)
        // Unknown bytes go last, after the known fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CurrentPrice {
        var price: Price? = null
        var time: String = ""
        var status: TradeStatus = TradeStatus.NO_STATUS
        var comparator: ComparatorType = ComparatorType.NO_COMAPARATOR
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> price = Price.ADAPTER.decode(reader)
            2 -> time = ProtoAdapter.STRING.decode(reader)
            // A status code with no constant, such as 8, leaves status at NO_STATUS and is
            // re-recorded as a varint under tag 3, so a later encode writes it back.
            3 -> try {
              status = TradeStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              comparator = ComparatorType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CurrentPrice(
          price = price,
          time = time,
          status = status,
          comparator = comparator,
          unknownFields = unknownFields
        )
      }

      // The nested Price is redacted by its own adapter, the other fields are copied unchanged,
      // and unknown bytes are dropped.
      override fun redact(value: CurrentPrice): CurrentPrice = CurrentPrice(
        price = value.price?.let(Price.ADAPTER::redact),
        time = value.time,
        status = value.status,
        comparator = value.comparator,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
