/*
 * Stores an optional `Price` as `vwap` with tag 1 and a `time` string with tag 2, as an immutable
 * proto3 message. Its Wire `ADAPTER` writes present fields in tag order and then any unknown
 * bytes. `encodedSize` mirrors that sum, and `decode` reverses it by leaving absent fields as null
 * or "".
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
 * VWAP
 */
class Vwap(
  val vwap: Price? = null,
  val time: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Vwap, Nothing>(ADAPTER, unknownFields) {
  /**
   * Has no builder; instances are built with the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Vwap) return false
    if (unknownFields != other.unknownFields) return false
    // Compares the nested `Price` with its own `equals`; two null values count as equal.
    if (vwap != other.vwap) return false
    if (time != other.time) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached after the first nonzero computation; a zero result is recomputed each
    // time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (vwap?.hashCode() ?: 0)
      result = result * 37 + time.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // When `vwap` is null only the time entry is printed, for example "Vwap{time=}" for a default
    // instance.
    if (vwap != null) result += """vwap=$vwap"""
    result += """time=${sanitize(time)}"""
    return result.joinToString(prefix = "Vwap{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Vwap> = object : ProtoAdapter<Vwap>(
      FieldEncoding.LENGTH_DELIMITED, 
      Vwap::class, 
      "type.googleapis.com/ohlc.Vwap", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: Vwap): Int {
        var size = value.unknownFields.size
        // A null `vwap` is absent and adds nothing; otherwise `Price.ADAPTER` supplies the size
        // including tag and length prefix.
        if (value.vwap != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.vwap)
        if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.time)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Vwap) {
        if (value.vwap != null) Price.ADAPTER.encodeWithTag(writer, 1, value.vwap)
        if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time)
        // Unknown bytes follow the known fields, matching the order in `encodedSize`.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Vwap {
        var vwap: Price? = null
        var time: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier `Price` instead of merging into it.
            1 -> vwap = Price.ADAPTER.decode(reader)
            2 -> time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Vwap(
          vwap = vwap,
          time = time,
          unknownFields = unknownFields
        )
      }

      // The nested `Price` is passed through its adapter's `redact`, `time` is kept, and unknown
      // bytes are dropped.
      override fun redact(`value`: Vwap): Vwap = Vwap(
        vwap = value.vwap?.let(Price.ADAPTER::redact),
        time = value.time,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
