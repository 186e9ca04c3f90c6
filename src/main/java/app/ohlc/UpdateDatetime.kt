/*
 * Carries one datetime string as a proto3 message and converts it through the ADAPTER in its
 * companion. The empty string is the default: encoding skips it, and decode returns it when tag 1
 * is absent. Any other tag is read into unknown bytes, which encode appends after the datetime so
 * they survive a round trip.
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

class UpdateDatetime(
  val datetime: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateDatetime, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

  /**
   * Compares the preserved unknown bytes before the datetime itself.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateDatetime) return false
    if (unknownFields != other.unknownFields) return false
    if (datetime != other.datetime) return false
    return true
  }

  /**
   * The hash is computed once and stored in the base Message field, where a stored 0 means not yet
   * computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + datetime.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """datetime=${sanitize(datetime)}"""
    return result.joinToString(prefix = "UpdateDatetime{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateDatetime> = object : ProtoAdapter<UpdateDatetime>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateDatetime::class, 
      "type.googleapis.com/ohlc.UpdateDatetime", 
      PROTO_3, 
      null
    ) {
      // Mirrors encode: the unknown bytes plus, for a non-empty datetime, the tag byte, a varint
      // length and the UTF-8 text.
      override fun encodedSize(value: UpdateDatetime): Int {
        var size = value.unknownFields.size
        if (value.datetime != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.datetime)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateDatetime) {
        if (value.datetime != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.datetime)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateDatetime {
        var datetime: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> datetime = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateDatetime(
          datetime = datetime,
          unknownFields = unknownFields
        )
      }

      // Copies datetime unchanged and clears the unknown bytes.
      override fun redact(value: UpdateDatetime): UpdateDatetime = UpdateDatetime(
        datetime = value.datetime,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
