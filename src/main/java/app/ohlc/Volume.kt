/*
 * Carries an optional `Qty` as `volume` (tag 1) and a `time` string (tag 2) in an immutable proto3
 * message with a Wire `ADAPTER`. Encoding skips a null volume and an empty time, then appends
 * unknown bytes. `encodedSize` has to match that output byte for byte. Decoding starts from null
 * and "", assigns each field as its tag arrives, and keeps unrecognised tags as unknown bytes.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import market.quote.Qty
import okio.ByteString

class Volume(
  val volume: Qty? = null,
  val time: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Volume, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is `Nothing`, so calling this always fails.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Volume) return false
    if (unknownFields != other.unknownFields) return false
    // Equality also needs identical unknown bytes, not just equal fields.
    if (volume != other.volume) return false
    if (time != other.time) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A missing `volume` contributes 0 to the running hash before `time` is mixed in with factor
      // 37.
      result = result * 37 + (volume?.hashCode() ?: 0)
      result = result * 37 + time.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The volume entry appears only when non-null, while the time entry is always present.
    if (volume != null) result += """volume=$volume"""
    result += """time=${sanitize(time)}"""
    return result.joinToString(prefix = "Volume{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Volume> = object : ProtoAdapter<Volume>(
      FieldEncoding.LENGTH_DELIMITED, 
      Volume::class, 
      "type.googleapis.com/ohlc.Volume", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: Volume): Int {
        var size = value.unknownFields.size
        // The length-delimited size of the nested `Qty` is delegated to its adapter, so this stays
        // correct when `Qty` changes.
        if (value.volume != null) size += Qty.ADAPTER.encodedSizeWithTag(1, value.volume)
        if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.time)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Volume) {
        if (value.volume != null) Qty.ADAPTER.encodeWithTag(writer, 1, value.volume)
        if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time)
        // Retained unknown bytes are written last, unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Volume {
        var volume: Qty? = null
        var time: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The last tag 1 read wins; earlier values are replaced.
            1 -> volume = Qty.ADAPTER.decode(reader)
            2 -> time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Volume(
          volume = volume,
          time = time,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are cleared, `time` is kept, and the nested `Qty` is redacted by its own
      // adapter.
      override fun redact(`value`: Volume): Volume = Volume(
        volume = value.volume?.let(Qty.ADAPTER::redact),
        time = value.time,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
