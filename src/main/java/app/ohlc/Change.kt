/*
 * Holds an optional Price named change in field 1 of an immutable proto3 message, read and written
 * only through the companion ADAPTER. Equality and the cached hash cover both that field and the
 * unknown fields kept from decoding. Two messages with the same change but different unrecognized
 * bytes are therefore unequal.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import market.quote.Price

public class Change(
  public val change: Price? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Change, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists for this proto3 type; calling newBuilder always throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Change) return false
    if (unknownFields != other.unknownFields) return false
    if (change != other.change) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (change?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (change != null) result += """change=$change"""
    return result.joinToString(prefix = "Change{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Change> = object : ProtoAdapter<Change>(
      FieldEncoding.LENGTH_DELIMITED,
      Change::class,
      "type.googleapis.com/ohlc.Change",
      Syntax.PROTO_3,
      null
    ) {
      override fun encodedSize(`value`: Change): Int {
        var size = value.unknownFields.size
        // Proto3 omits a null message field, so a missing change adds nothing, and an empty
        // message with no unknown fields sizes to 0 bytes.
        if (value.change != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.change)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Change) {
        if (value.change != null) Price.ADAPTER.encodeWithTag(writer, 1, value.change)
        // Unknown fields are written last, after field 1, so tags this class does not recognize
        // survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun redact(value: Change): Change = Change(
        change = value.change?.let(Price.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): Change {
        var change: Price? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, each decode replaces the earlier value, so the last
            // one read wins.
            1 -> change = Price.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Change(
          change = change,
          unknownFields = unknownFields
        )
      }
    }
  }
}
