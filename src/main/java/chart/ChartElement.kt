/*
 * Holds one chart data point that is a MinuteChart, a DwmChart or a Tick, with at most one of the
 * three set, and converts it to and from protobuf bytes. The companion ADAPTER does the wire work.
 * encodedSize and encode handle tags 1 to 3 and then any unknown bytes. decode rebuilds the
 * element through the constructor, so the constructor's check still applies, and redact clears the
 * unknown bytes. ChartResponse carries a list of these under tag 3.
 */
package chart

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.countNonNull
import okio.ByteString

class ChartElement(
    val minuteChart: MinuteChart? = null,
    val dwmChart: DwmChart? = null,
    val tick: Tick? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChartElement, Nothing>(ADAPTER, unknownFields) {
    init {
        // Keeps the three fields mutually exclusive: zero or one non-null passes, while two or
        // more make require throw IllegalArgumentException. decode and copy both go through this
        // constructor. So input carrying both tag 1 and tag 2 fails to decode, and copy(tick = t)
        // on an element that already has a minuteChart throws.
        require(countNonNull(minuteChart, dwmChart, tick) <= 1) {
            "At most one of minute_chart, dwm_chart, tick may be non-null"
        }
    }

    // Builders are not generated for this message.
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChartElement) return false
        // Unknown bytes take part in equality, so two elements holding the same chart but
        // different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (minuteChart != other.minuteChart) return false
        if (dwmChart != other.dwmChart) return false
        if (tick != other.tick) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cached hash as not yet computed, and each field is folded in with a
        // factor of 37. An element holding only a tick hashes to ((u*37+0)*37+0)*37+t, where u and
        // t are the hashes of the unknown bytes and the tick. A result that is itself 0 is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (minuteChart?.hashCode() ?: 0)
            result = result * 37 + (dwmChart?.hashCode() ?: 0)
            result = result * 37 + (tick?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (minuteChart != null) result += """minute_chart=$minuteChart"""
        if (dwmChart != null) result += """dwm_chart=$dwmChart"""
        if (tick != null) result += """tick=$tick"""
        return result.joinToString(prefix = "ChartElement{", separator = ", ", postfix = "}")
    }

    public fun copy(
        minuteChart: MinuteChart? = this.minuteChart,
        dwmChart: DwmChart? = this.dwmChart,
        tick: Tick? = this.tick,
        unknownFields: ByteString = this.unknownFields
    ): ChartElement = ChartElement(minuteChart, dwmChart, tick, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ChartElement> = object : ProtoAdapter<ChartElement>(
            FieldEncoding.LENGTH_DELIMITED, 
            ChartElement::class, 
            "type.googleapis.com/chart.ChartElement", 
            PROTO_3, 
            null
        ) {
            public override fun encodedSize(value: ChartElement): Int {
                var size = value.unknownFields.size
                size += MinuteChart.ADAPTER.encodedSizeWithTag(1, value.minuteChart)
                size += DwmChart.ADAPTER.encodedSizeWithTag(2, value.dwmChart)
                size += Tick.ADAPTER.encodedSizeWithTag(3, value.tick)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ChartElement): Unit {
                MinuteChart.ADAPTER.encodeWithTag(writer, 1, value.minuteChart)
                DwmChart.ADAPTER.encodeWithTag(writer, 2, value.dwmChart)
                Tick.ADAPTER.encodeWithTag(writer, 3, value.tick)
                // Unknown bytes go after the known fields, so fields this class does not recognise
                // survive a decode-then-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ChartElement {
                var minuteChart: MinuteChart? = null
                var dwmChart: DwmChart? = null
                var tick: Tick? = null
                // A tag seen again overwrites the earlier value, and any tag other than 1 to 3 is
                // collected into the returned unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> minuteChart = MinuteChart.ADAPTER.decode(reader)
                  2 -> dwmChart = DwmChart.ADAPTER.decode(reader)
                  3 -> tick = Tick.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
                return ChartElement(
                    minuteChart = minuteChart,
                    dwmChart = dwmChart,
                    tick = tick,
                    unknownFields = unknownFields
                )
            }

            public override fun redact(value: ChartElement): ChartElement = value.copy(
                minuteChart = value.minuteChart?.let(MinuteChart.ADAPTER::redact),
                dwmChart = value.dwmChart?.let(DwmChart.ADAPTER::redact),
                tick = value.tick?.let(Tick.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
