/*
 * Holds one intraday bar (a date and time string, optional open, high, low and close prices, a
 * volume and a sequence number) and converts it to and from protobuf bytes through the companion
 * ADAPTER of the Wire library. Sizing, encoding and decoding share one tag layout. Because time
 * takes tag 2, the prices sit at tags 3 to 6 and volume at 7, so these tags do not line up with
 * DwmChart even where field names match. Unrecognised field bytes are kept in unknownFields and
 * written back on encode.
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
import market.quote.Price
import market.quote.Qty

/**
 * All defaults are proto3 zero values, so a seqNo of 0 or an empty date or time is never written
 * and reads back the same as absent.
 */
class MinuteChart(
    val date: String = "",
    val time: String = "",
    val openPrice: Price? = null,
    val highPrice: Price? = null,
    val lowPrice: Price? = null,
    val closePrice: Price? = null,
    val volume: Qty? = null,
    val seqNo: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MinuteChart, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder type, so this always throws, and instances come only from the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MinuteChart) return false
        // Unknown bytes count toward equality just like the eight declared fields.
        if (unknownFields != other.unknownFields) return false
        if (date != other.date) return false
        if (time != other.time) return false
        if (openPrice != other.openPrice) return false
        if (highPrice != other.highPrice) return false
        if (lowPrice != other.lowPrice) return false
        if (closePrice != other.closePrice) return false
        if (volume != other.volume) return false
        if (seqNo != other.seqNo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base class field, with 0 as the not-yet-computed marker. The
        // chain of multiplications by 37 wraps on Int overflow, and seqNo contributes through
        // Long.hashCode, which folds its high and low 32 bits together.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + date.hashCode()
        result = result * 37 + time.hashCode()
        result = result * 37 + (openPrice?.hashCode() ?: 0)
        result = result * 37 + (highPrice?.hashCode() ?: 0)
        result = result * 37 + (lowPrice?.hashCode() ?: 0)
        result = result * 37 + (closePrice?.hashCode() ?: 0)
        result = result * 37 + (volume?.hashCode() ?: 0)
        result = result * 37 + seqNo.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """date=${sanitize(date)}"""
        result += """time=${sanitize(time)}"""
        if (openPrice != null) result += """open_price=$openPrice"""
        if (highPrice != null) result += """high_price=$highPrice"""
        if (lowPrice != null) result += """low_price=$lowPrice"""
        if (closePrice != null) result += """close_price=$closePrice"""
        if (volume != null) result += """volume=$volume"""
        // seq_no is always printed, even when it is 0, while the nested fields appear only when
        // present.
        result += """seq_no=$seqNo"""
        return result.joinToString(prefix = "MinuteChart{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<MinuteChart> = object : ProtoAdapter<MinuteChart>(
            FieldEncoding.LENGTH_DELIMITED,
            MinuteChart::class,
            "type.googleapis.com/chart.MinuteChart",
            Syntax.PROTO_3,
            null
        ) {
            override fun encodedSize(`value`: MinuteChart): Int {
                var size = value.unknownFields.size
                if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.date)
                if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.time)
                if (value.openPrice != null) size += Price.ADAPTER.encodedSizeWithTag(3,
                        value.openPrice)
                if (value.highPrice != null) size += Price.ADAPTER.encodedSizeWithTag(4,
                        value.highPrice)
                if (value.lowPrice != null) size += Price.ADAPTER.encodedSizeWithTag(5,
                        value.lowPrice)
                if (value.closePrice != null) size += Price.ADAPTER.encodedSizeWithTag(6,
                        value.closePrice)
                if (value.volume != null) size += Qty.ADAPTER.encodedSizeWithTag(7, value.volume)
                // INT64 is a plain varint, so a seqNo of 300 costs 1 tag byte plus 2 varint bytes,
                // 3 in all, while any negative value takes the full 10 varint bytes.
                if (value.seqNo != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8,
                        value.seqNo)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: MinuteChart) {
                if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date)
                if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time)
                if (value.openPrice != null) Price.ADAPTER.encodeWithTag(writer, 3, value.openPrice)
                if (value.highPrice != null) Price.ADAPTER.encodeWithTag(writer, 4, value.highPrice)
                if (value.lowPrice != null) Price.ADAPTER.encodeWithTag(writer, 5, value.lowPrice)
                if (value.closePrice != null) Price.ADAPTER.encodeWithTag(writer, 6,
                        value.closePrice)
                if (value.volume != null) Qty.ADAPTER.encodeWithTag(writer, 7, value.volume)
                // This must stay in step with encodedSize: the same zero and null tests decide
                // which fields are written, in tag order, before the unknown bytes.
                if (value.seqNo != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.seqNo)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): MinuteChart {
                var date: String = ""
                var time: String = ""
                var openPrice: Price? = null
                var highPrice: Price? = null
                var lowPrice: Price? = null
                var closePrice: Price? = null
                var volume: Qty? = null
                var seqNo: Long = 0L
                // Fields absent from the input keep the defaults set above, and a repeated tag
                // overwrites the earlier value. Tags outside 1 to 8 are gathered by
                // readUnknownField into the returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> date = ProtoAdapter.STRING.decode(reader)
                        2 -> time = ProtoAdapter.STRING.decode(reader)
                        3 -> openPrice = Price.ADAPTER.decode(reader)
                        4 -> highPrice = Price.ADAPTER.decode(reader)
                        5 -> lowPrice = Price.ADAPTER.decode(reader)
                        6 -> closePrice = Price.ADAPTER.decode(reader)
                        7 -> volume = Qty.ADAPTER.decode(reader)
                        8 -> seqNo = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MinuteChart(
                    date = date,
                    time = time,
                    openPrice = openPrice,
                    highPrice = highPrice,
                    lowPrice = lowPrice,
                    closePrice = closePrice,
                    volume = volume,
                    seqNo = seqNo,
                    unknownFields = unknownFields
                )
            }

            // The nested prices and volume go through their own adapters' redact, the strings and
            // seqNo are copied unchanged, and unknown bytes are dropped.
            override fun redact(`value`: MinuteChart): MinuteChart = MinuteChart(
                date = value.date,
                time = value.time,
                openPrice = value.openPrice?.let(Price.ADAPTER::redact),
                highPrice = value.highPrice?.let(Price.ADAPTER::redact),
                lowPrice = value.lowPrice?.let(Price.ADAPTER::redact),
                closePrice = value.closePrice?.let(Price.ADAPTER::redact),
                volume = value.volume?.let(Qty.ADAPTER::redact),
                seqNo = value.seqNo,
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
