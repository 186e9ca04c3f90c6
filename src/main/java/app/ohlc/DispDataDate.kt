/*
 * Wraps one `date` string in an immutable proto3 message, with a Wire `ADAPTER` that does its
 * binary encoding. Writing is size-then-bytes: `encodedSize` must total exactly what `encode`
 * emits, and both omit an empty date and include the preserved unknown bytes. Reading through
 * `decode` fills `date` from tag 1 and gathers every other tag into `unknownFields`.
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

class DispDataDate(
  val date: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DispDataDate, Nothing>(ADAPTER, unknownFields) {
  /**
   * Throws because the builder type is `Nothing`; construct directly instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DispDataDate) return false
    // Instances with the same date but different unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The computed value is stored in the base class, so later calls skip the work unless the hash
    // came out as zero.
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
    return result.joinToString(prefix = "DispDataDate{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DispDataDate> = object : ProtoAdapter<DispDataDate>(
      FieldEncoding.LENGTH_DELIMITED, 
      DispDataDate::class, 
      "type.googleapis.com/ohlc.DispDataDate", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: DispDataDate): Int {
        var size = value.unknownFields.size
        // For the string "xy": tag byte 1, length byte 1, content 2, giving 4.
        if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.date)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DispDataDate) {
        if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date)
        // Unknown bytes go last, after the known field, which matches the order `encodedSize`
        // counts them.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DispDataDate {
        var date: String = ""
        // Collects the bytes of tags handled by `readUnknownField` and returns them once the
        // message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> date = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DispDataDate(
          date = date,
          unknownFields = unknownFields
        )
      }

      // Drops unknown field bytes and leaves `date` unchanged.
      override fun redact(`value`: DispDataDate): DispDataDate = DispDataDate(
        date = value.date,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
