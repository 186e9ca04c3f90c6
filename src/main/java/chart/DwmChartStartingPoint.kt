/*
 * Wraps a single date string as a protobuf message that the companion ADAPTER of the Wire library
 * reads and writes. The retained unknown field bytes take part in equals, hashCode and toString.
 */
package chart

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class DwmChartStartingPoint(
    val date: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DwmChartStartingPoint, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists, so this always throws, and instances are built with the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DwmChartStartingPoint) return false
        if (unknownFields != other.unknownFields) return false
        if (date != other.date) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is computed once and cached in the base class field. A computed hash of 0 looks
        // the same as not cached, so it is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + date.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += "date=${sanitize(date)}"
        return result.joinToString(prefix = "DWMChartStartingPoint{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DwmChartStartingPoint> = object : ProtoAdapter<DwmChartStartingPoint>(
            FieldEncoding.LENGTH_DELIMITED,
            DwmChartStartingPoint::class,
            "type.googleapis.com/chart.DWMChartStartingPoint",
            Syntax.PROTO_3,
            null,
        ) {
            public override fun decode(reader: ProtoReader): DwmChartStartingPoint {
                var date: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // STRING resolves to ProtoAdapter.STRING through the superclass companion.
                        // A repeated tag 1 keeps the last date read, and any other tag goes to
                        // unknownFields.
                        1 -> date = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DwmChartStartingPoint(
                    date = date,
                    unknownFields = unknownFields)
            }

            public override fun encode(writer: ProtoWriter, `value`: DwmChartStartingPoint) {
                // An empty date is not written, so the default instance encodes to nothing but its
                // unknown bytes, and encodedSize applies the same empty check.
                if (value.date != "") STRING.encodeWithTag(writer, 1, value.date)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encodedSize(`value`: DwmChartStartingPoint): Int {
                var size = value.unknownFields.size
                // For example, a ten-character ASCII date adds 1 tag byte, 1 length byte and 10
                // content bytes, 12 in all.
                if (value.date != "") size += STRING.encodedSizeWithTag(1, value.date)
                return size
            }

            public override fun redact(`value`: DwmChartStartingPoint): DwmChartStartingPoint = DwmChartStartingPoint(
                date = value.date,
                unknownFields = ByteString.EMPTY)
        }
    }
}
