/*
 * Wraps a single date string as a proto3 message and converts it to and from bytes with the
 * ADAPTER in its companion. The empty string is the default, so it is never written, and decoding
 * empty input yields an empty date. Tags other than 1 are collected as unknown bytes and written
 * back after the date.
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

class TradeDate(
  val date: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TradeDate, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

  /**
   * Equality also compares the preserved unknown bytes, not only date.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TradeDate) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash in the base Message field, using 0 as the not-yet-computed marker.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + date.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """date=${sanitize(date)}"""
    return result.joinToString(prefix = "TradeDate{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TradeDate> = object : ProtoAdapter<TradeDate>(
      FieldEncoding.LENGTH_DELIMITED, 
      TradeDate::class, 
      "type.googleapis.com/ohlc.TradeDate", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: TradeDate): Int {
        var size = value.unknownFields.size
        // For date "abc" this is 1 tag byte, 1 length byte and 3 text bytes, 5 in all, plus any
        // unknown bytes.
        if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.date)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TradeDate) {
        if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TradeDate {
        var date: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> date = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TradeDate(
          date = date,
          unknownFields = unknownFields
        )
      }

      // Keeps date unchanged and drops the unknown bytes.
      override fun redact(value: TradeDate): TradeDate = TradeDate(
        date = value.date,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
