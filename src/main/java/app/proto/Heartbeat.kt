/*
 * Protocol Buffers message with one string field, server_time at tag 1, plus any unknown fields
 * kept as raw bytes. The companion ADAPTER computes the size, writes and reads the message.
 * Encoding skips the field when it is empty, and decoding leaves it empty when the tag is absent,
 * following proto3 defaults. equals and hashCode cover both the field and the unknown bytes.
 */
package app.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Heartbeat(
  val serverTime: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Heartbeat, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Heartbeat) return false
    if (unknownFields != other.unknownFields) return false
    if (serverTime != other.serverTime) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class's field, where 0 means not yet computed. A message
    // whose hash really is 0 is therefore recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines the two hashes as h * 37 + s, where h is the hash of the unknown bytes and s is
      // the hash of the string.
      result = result * 37 + serverTime.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown fields are not included in the text.
    result += """server_time=${sanitize(serverTime)}"""
    return result.joinToString(prefix = "Heartbeat{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Heartbeat> = object : ProtoAdapter<Heartbeat>(
      FieldEncoding.LENGTH_DELIMITED, 
      Heartbeat::class, 
      "type.googleapis.com/heartbeat.Heartbeat", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: Heartbeat): Int {
        // The size is the unknown bytes plus, for a non-empty server time, the tag-1 key and the
        // length-prefixed string. An empty string adds nothing, matching encode.
        var size = value.unknownFields.size
        if (value.serverTime != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.serverTime)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Heartbeat) {
        // The known field is written before the unknown bytes. encodedSize must agree exactly with
        // what is written here.
        if (value.serverTime != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serverTime)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Heartbeat {
        var serverTime: String = ""
        // forEachTag runs the block once for each field and returns the bytes of fields sent to
        // readUnknownField. If tag 1 repeats, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> serverTime = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Heartbeat(
          serverTime = serverTime,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; serverTime is kept.
      override fun redact(`value`: Heartbeat): Heartbeat = Heartbeat(
        serverTime = value.serverTime,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
