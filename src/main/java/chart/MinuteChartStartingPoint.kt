/*
 * Holds a date string and a time string as an immutable proto3 message and converts it to and from
 * the protobuf wire format through the companion ADAPTER. The constructor and ADAPTER.decode are
 * the only ways to get an instance, because newBuilder always throws. Encoding skips any field
 * equal to its empty-string default, and decode restores that default, so an empty field and an
 * absent field are the same after a round trip. Unknown fields read by decode are kept, written
 * back by encode, and counted by equals and hashCode.
 */
package chart

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class MinuteChartStartingPoint(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val date: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val time: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MinuteChartStartingPoint, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Unknown fields are compared first, so two messages with the same date and time but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MinuteChartStartingPoint) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (time != other.time) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode field, where 0 means not yet computed. A
   * result that happens to be exactly 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + date.hashCode()
      result = result * 37 + time.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """date=${sanitize(date)}"""
    result += """time=${sanitize(time)}"""
    return result.joinToString(prefix = "MinuteChartStartingPoint{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MinuteChartStartingPoint> = object :
        ProtoAdapter<MinuteChartStartingPoint>(
      FieldEncoding.LENGTH_DELIMITED, 
      MinuteChartStartingPoint::class, 
      "type.googleapis.com/chart.MinuteChartStartingPoint", 
      PROTO_3, 
      null
    ) {
      // This must match what encode writes. A 5-character ASCII date costs 1 key byte, 1 length
      // byte and 5 data bytes, for 7 bytes in all, and an empty string costs nothing.
      override fun encodedSize(value: MinuteChartStartingPoint): Int {
        var size = value.unknownFields.size
        if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.date)
        if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.time)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MinuteChartStartingPoint) {
        if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date)
        if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time)
        writer.writeBytes(value.unknownFields)
      }

      // Tags missing from the input keep their empty defaults. A tag that repeats overwrites the
      // earlier value, and any other tag is collected into unknownFields.
      override fun decode(reader: ProtoReader): MinuteChartStartingPoint {
        var date: String = ""
        var time: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> date = ProtoAdapter.STRING.decode(reader)
            2 -> time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MinuteChartStartingPoint(
          date = date,
          time = time,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so both strings are copied. Only the unknown fields are
      // dropped.
      override fun redact(value: MinuteChartStartingPoint): MinuteChartStartingPoint =
          MinuteChartStartingPoint(
        date = value.date,
        time = value.time,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
