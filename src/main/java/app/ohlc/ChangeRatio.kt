/*
 * Carries an optional Price named changeRatio as field 1 of an immutable proto3 message. Its
 * companion ADAPTER sizes, encodes, decodes and redacts it, and it keeps unrecognized tags as
 * unknownFields for writing back.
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

public class ChangeRatio(
  public val changeRatio: Price? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChangeRatio, Nothing>(ADAPTER, unknownFields) {
  /**
   * Only the constructor creates instances; newBuilder throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChangeRatio) return false
    if (unknownFields != other.unknownFields) return false
    if (changeRatio != other.changeRatio) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Uses the usual multiply-by-37 step: the unknown-field hash times 37, plus the changeRatio
      // hash, or plus 0 when it is null.
      result = result * 37 + (changeRatio?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The label uses the proto field name change_ratio rather than the Kotlin property name.
    if (changeRatio != null) result += """change_ratio=$changeRatio"""
    return result.joinToString(prefix = "ChangeRatio{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChangeRatio> = object : ProtoAdapter<ChangeRatio>(
      FieldEncoding.LENGTH_DELIMITED,
      ChangeRatio::class,
      "type.googleapis.com/ohlc.ChangeRatio",
      Syntax.PROTO_3,
      null
    ) {
      override fun encodedSize(`value`: ChangeRatio): Int {
        var size = value.unknownFields.size
        if (value.changeRatio != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.changeRatio)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChangeRatio) {
        if (value.changeRatio != null) Price.ADAPTER.encodeWithTag(writer, 1, value.changeRatio)
        writer.writeBytes(value.unknownFields)
      }

      override fun redact(value: ChangeRatio): ChangeRatio = ChangeRatio(
        changeRatio = value.changeRatio?.let(Price.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): ChangeRatio {
        var changeRatio: Price? = null
        // forEachTag reads until the message ends and returns the bytes of every tag the when
        // hands to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> changeRatio = Price.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChangeRatio(
          changeRatio = changeRatio,
          unknownFields = unknownFields
        )
      }
    }
  }
}
