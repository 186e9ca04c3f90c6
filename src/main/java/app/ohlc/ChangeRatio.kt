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
  public val change_ratio: Price? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChangeRatio, Nothing>(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChangeRatio) return false
    if (unknownFields != other.unknownFields) return false
    if (change_ratio != other.change_ratio) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (change_ratio?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (change_ratio != null) result += """change_ratio=$change_ratio"""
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
        if (value.change_ratio != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.change_ratio)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChangeRatio) {
        if (value.change_ratio != null) Price.ADAPTER.encodeWithTag(writer, 1, value.change_ratio)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChangeRatio {
        var change_ratio: Price? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> change_ratio = Price.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChangeRatio(
          change_ratio = change_ratio,
          unknownFields = unknownFields
        )
      }
    }
  }
}
