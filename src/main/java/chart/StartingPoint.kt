/*
 * Holds at most one of three starting-point messages (minute chart, dwm chart or tick) as the
 * proto3 oneof starting_point, and serializes it through ADAPTER. ADAPTER hands each present
 * member to that member type's own ADAPTER for sizing, writing, reading and redaction. The init
 * check applies the at-most-one rule to every instance, including those built by decode. Null
 * members are skipped by encode and toString, and unknown fields survive a decode/encode round
 * trip.
 */
package chart

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

public class StartingPoint(
  @field:WireField(
    tag = 1,
    adapter = "chart.MinuteChartStartingPoint#ADAPTER",
    oneofName = "starting_point",
  )
  public val minute_chart_starting_point: MinuteChartStartingPoint? = null,
  @field:WireField(
    tag = 2,
    adapter = "chart.DwmChartStartingPoint#ADAPTER",
    oneofName = "starting_point",
  )
  public val dwm_chart_starting_point: DwmChartStartingPoint? = null,
  @field:WireField(
    tag = 3,
    adapter = "chart.TickStartingPoint#ADAPTER",
    oneofName = "starting_point",
  )
  public val tick_starting_point: TickStartingPoint? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StartingPoint, Nothing>(ADAPTER, unknownFields) {
  /**
   * This runs on every construction. Decoding bytes that carry two different members, say tags 1
   * and 3, therefore throws IllegalArgumentException instead of returning a message. A repeated
   * same tag passes, because decode keeps only the last one.
   */
  init {
    require(countNonNull(minute_chart_starting_point, dwm_chart_starting_point,
        tick_starting_point) <= 1) {
      "At most one of minute_chart_starting_point, dwm_chart_starting_point, tick_starting_point may be non-null"
    }
  }

  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartingPoint) return false
    if (unknownFields != other.unknownFields) return false
    if (minute_chart_starting_point != other.minute_chart_starting_point) return false
    if (dwm_chart_starting_point != other.dwm_chart_starting_point) return false
    if (tick_starting_point != other.tick_starting_point) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Calling hashCode on a null member gives 0, so an unset member still adds a multiply-by-37
      // step to the result.
      result = result * 37 + minute_chart_starting_point.hashCode()
      result = result * 37 + dwm_chart_starting_point.hashCode()
      result = result * 37 + tick_starting_point.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only the member that is set appears, so an empty message prints as StartingPoint{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (minute_chart_starting_point != null) result +=
        """minute_chart_starting_point=$minute_chart_starting_point"""
    if (dwm_chart_starting_point != null) result +=
        """dwm_chart_starting_point=$dwm_chart_starting_point"""
    if (tick_starting_point != null) result += """tick_starting_point=$tick_starting_point"""
    return result.joinToString(prefix = "StartingPoint{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StartingPoint> = object : ProtoAdapter<StartingPoint>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartingPoint::class, 
      "type.googleapis.com/chart.StartingPoint", 
      PROTO_3, 
      null
    ) {
      // For a null value, encodedSizeWithTag returns 0. A present member adds a key byte, a length
      // prefix and its own encodedSize, so a present but empty TickStartingPoint still costs 2
      // bytes: key 26 for tag 3, then length 0.
      override fun encodedSize(value: StartingPoint): Int {
        var size = value.unknownFields.size
        size += MinuteChartStartingPoint.ADAPTER.encodedSizeWithTag(1,
            value.minute_chart_starting_point)
        size += DwmChartStartingPoint.ADAPTER.encodedSizeWithTag(2,
            value.dwm_chart_starting_point)
        size += TickStartingPoint.ADAPTER.encodedSizeWithTag(3, value.tick_starting_point)
        return size
      }

      // Members are written whenever they are non-null, even if all their own fields are defaults.
      // This differs from the scalar fields inside them and keeps the choice of member intact
      // across a round trip.
      override fun encode(writer: ProtoWriter, value: StartingPoint) {
        MinuteChartStartingPoint.ADAPTER.encodeWithTag(writer, 1,
            value.minute_chart_starting_point)
        DwmChartStartingPoint.ADAPTER.encodeWithTag(writer, 2, value.dwm_chart_starting_point)
        TickStartingPoint.ADAPTER.encodeWithTag(writer, 3, value.tick_starting_point)
        writer.writeBytes(value.unknownFields)
      }

      // Each member is parsed by its own adapter from its length-delimited slice. An unrecognised
      // tag goes to unknownFields rather than failing.
      override fun decode(reader: ProtoReader): StartingPoint {
        var minute_chart_starting_point: MinuteChartStartingPoint? = null
        var dwm_chart_starting_point: DwmChartStartingPoint? = null
        var tick_starting_point: TickStartingPoint? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> minute_chart_starting_point = MinuteChartStartingPoint.ADAPTER.decode(reader)
            2 -> dwm_chart_starting_point = DwmChartStartingPoint.ADAPTER.decode(reader)
            3 -> tick_starting_point = TickStartingPoint.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StartingPoint(
          minute_chart_starting_point = minute_chart_starting_point,
          dwm_chart_starting_point = dwm_chart_starting_point,
          tick_starting_point = tick_starting_point,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into whichever member is set and drops this message's unknown fields.
      // The nested adapters decide what is removed inside each member.
      override fun redact(value: StartingPoint): StartingPoint = StartingPoint(
        minute_chart_starting_point = value.minute_chart_starting_point?.let(MinuteChartStartingPoint.ADAPTER::redact),
        dwm_chart_starting_point = value.dwm_chart_starting_point?.let(DwmChartStartingPoint.ADAPTER::redact),
        tick_starting_point = value.tick_starting_point?.let(TickStartingPoint.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
