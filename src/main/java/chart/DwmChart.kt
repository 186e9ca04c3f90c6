/*
 * Holds one chart bar (a date, optional open, high, low and close prices, a volume, a trading
 * value and a flag) and converts it to and from protobuf bytes through the Wire library. Instances
 * are immutable and are built only through the constructor. The companion ADAPTER does all
 * serialization, and its encodedSize, encode and decode walk the same tags, 1 to 8. Bytes under
 * tags that decode does not recognise are kept in unknownFields and written back by encode, so a
 * round trip keeps them.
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
 * Every default is the proto3 zero value, so an instance built with no arguments encodes to zero
 * bytes. An empty date or a false flag reads back exactly like a missing one.
 */
class DwmChart(
    val date: String = "",
    val openPrice: Price? = null,
    val highPrice: Price? = null,
    val lowPrice: Price? = null,
    val closePrice: Price? = null,
    val volume: Qty? = null,
    val tradingValue: Qty? = null,
    val notNeedAddVol: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DwmChart, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder type, since the second type argument is Nothing, so this call always
     * throws and new values come from the constructor.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DwmChart) return false
        // Unknown bytes count toward equality, so two bars with the same known fields but
        // different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (date != other.date) return false
        if (openPrice != other.openPrice) return false
        if (highPrice != other.highPrice) return false
        if (lowPrice != other.lowPrice) return false
        if (closePrice != other.closePrice) return false
        if (volume != other.volume) return false
        if (tradingValue != other.tradingValue) return false
        if (notNeedAddVol != other.notNeedAddVol) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base class field, where 0 means not yet computed, so a hash
        // that works out to exactly 0 is recomputed on every call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 and adds the next field's hash, and Int
        // overflow wraps around. An absent nullable field adds 0.
        result = result * 37 + date.hashCode()
        result = result * 37 + (openPrice?.hashCode() ?: 0)
        result = result * 37 + (highPrice?.hashCode() ?: 0)
        result = result * 37 + (lowPrice?.hashCode() ?: 0)
        result = result * 37 + (closePrice?.hashCode() ?: 0)
        result = result * 37 + (volume?.hashCode() ?: 0)
        result = result * 37 + (tradingValue?.hashCode() ?: 0)
        result = result * 37 + notNeedAddVol.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The date is always printed through sanitize, as is the flag, while nullable fields
        // appear only when set. The prefix is spelled DWMChart, as in the proto message name.
        result += """date=${sanitize(date)}"""
        if (openPrice != null) result += """open_price=$openPrice"""
        if (highPrice != null) result += """high_price=$highPrice"""
        if (lowPrice != null) result += """low_price=$lowPrice"""
        if (closePrice != null) result += """close_price=$closePrice"""
        if (volume != null) result += """volume=$volume"""
        if (tradingValue != null) result += """trading_value=$tradingValue"""
        result += """not_need_add_vol=$notNeedAddVol"""
        return result.joinToString(prefix = "DWMChart{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * The tag numbers below are the wire contract, so renumbering any of them makes bytes
         * written earlier decode into the wrong field or into unknownFields.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<DwmChart> = object : ProtoAdapter<DwmChart>(
            FieldEncoding.LENGTH_DELIMITED,
            DwmChart::class,
            "type.googleapis.com/chart.DWMChart",
            Syntax.PROTO_3,
            null
        ) {
            // This must count exactly what encode writes, under the same presence tests, because
            // Wire sizes a length prefix from it. For example, a three-character ASCII date costs
            // 1 tag byte, 1 length byte and 3 content bytes, 5 in all, and a true flag at tag 8
            // adds 2 more.
            override fun encodedSize(`value`: DwmChart): Int {
                var size = value.unknownFields.size
                if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.date)
                if (value.openPrice != null) size += Price.ADAPTER.encodedSizeWithTag(2,
                        value.openPrice)
                if (value.highPrice != null) size += Price.ADAPTER.encodedSizeWithTag(3,
                        value.highPrice)
                if (value.lowPrice != null) size += Price.ADAPTER.encodedSizeWithTag(4,
                        value.lowPrice)
                if (value.closePrice != null) size += Price.ADAPTER.encodedSizeWithTag(5,
                        value.closePrice)
                if (value.volume != null) size += Qty.ADAPTER.encodedSizeWithTag(6, value.volume)
                if (value.tradingValue != null) size +=
                        Qty.ADAPTER.encodedSizeWithTag(7, value.tradingValue)
                if (value.notNeedAddVol) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(8, value.notNeedAddVol)
                return size
            }

            // Fields holding their proto3 default (an empty date, a null nested value or a false
            // flag) are skipped, mirroring encodedSize.
            override fun encode(writer: ProtoWriter, `value`: DwmChart) {
                if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date)
                if (value.openPrice != null) Price.ADAPTER.encodeWithTag(writer, 2, value.openPrice)
                if (value.highPrice != null) Price.ADAPTER.encodeWithTag(writer, 3, value.highPrice)
                if (value.lowPrice != null) Price.ADAPTER.encodeWithTag(writer, 4, value.lowPrice)
                if (value.closePrice != null) Price.ADAPTER.encodeWithTag(writer, 5,
                        value.closePrice)
                if (value.volume != null) Qty.ADAPTER.encodeWithTag(writer, 6, value.volume)
                if (value.tradingValue != null) Qty.ADAPTER.encodeWithTag(writer, 7,
                        value.tradingValue)
                if (value.notNeedAddVol) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
                        value.notNeedAddVol)
                // Unknown bytes are appended after the known fields as they were read, so fields
                // this class does not know survive a decode and re-encode.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DwmChart {
                var date: String = ""
                var openPrice: Price? = null
                var highPrice: Price? = null
                var lowPrice: Price? = null
                var closePrice: Price? = null
                var volume: Qty? = null
                var tradingValue: Qty? = null
                var notNeedAddVol: Boolean = false
                // forEachTag reads until the message ends and returns the bytes that
                // readUnknownField gathers for tags outside 1 to 8. A repeated tag replaces the
                // earlier value, and nested Price and Qty values are replaced rather than merged.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> date = ProtoAdapter.STRING.decode(reader)
                        2 -> openPrice = Price.ADAPTER.decode(reader)
                        3 -> highPrice = Price.ADAPTER.decode(reader)
                        4 -> lowPrice = Price.ADAPTER.decode(reader)
                        5 -> closePrice = Price.ADAPTER.decode(reader)
                        6 -> volume = Qty.ADAPTER.decode(reader)
                        7 -> tradingValue = Qty.ADAPTER.decode(reader)
                        8 -> notNeedAddVol = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DwmChart(
                    date = date,
                    openPrice = openPrice,
                    highPrice = highPrice,
                    lowPrice = lowPrice,
                    closePrice = closePrice,
                    volume = volume,
                    tradingValue = tradingValue,
                    notNeedAddVol = notNeedAddVol,
                    unknownFields = unknownFields
                )
            }

            // The date and flag are copied unchanged, each present nested value goes through its
            // own adapter's redact, and every unknown byte is dropped.
            override fun redact(`value`: DwmChart): DwmChart = DwmChart(
                date = value.date,
                openPrice = value.openPrice?.let(Price.ADAPTER::redact),
                highPrice = value.highPrice?.let(Price.ADAPTER::redact),
                lowPrice = value.lowPrice?.let(Price.ADAPTER::redact),
                closePrice = value.closePrice?.let(Price.ADAPTER::redact),
                volume = value.volume?.let(Qty.ADAPTER::redact),
                tradingValue = value.tradingValue?.let(Qty.ADAPTER::redact),
                notNeedAddVol = value.notNeedAddVol,
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
