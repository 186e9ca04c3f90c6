/*
 * Holds a single `date` string as an immutable proto3 message and provides the Wire `ADAPTER` that
 * sizes, writes, reads and redacts it. `encodedSize` and `encode` must stay in step: both skip an
 * empty date and count or append the retained unknown bytes. `decode` rebuilds an instance from
 * tag 1 and keeps any other tag as unknown bytes.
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

class DataDate(
  val date: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DataDate, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder type exists, so instances come only from the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataDate) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not yet computed, and the result is cached in the base field; a hash that really
    // is zero gets recomputed on every call.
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
    return result.joinToString(prefix = "DataDate{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DataDate> = object : ProtoAdapter<DataDate>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataDate::class, 
      "type.googleapis.com/ohlc.DataDate", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: DataDate): Int {
        var size = value.unknownFields.size
        // An empty date is the proto3 default and costs nothing on the wire; "abc" adds 5 bytes:
        // one tag byte, one length byte and three characters.
        if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.date)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DataDate) {
        if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DataDate {
        var date: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later value overwrites the earlier one.
            1 -> date = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DataDate(
          date = date,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps `date` as it is and discards the unknown field bytes.
      override fun redact(`value`: DataDate): DataDate = DataDate(
        date = value.date,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
