/*
 * Defines an immutable proto3 message holding a Price, a time string and a stop-high flag, with a
 * Wire ProtoAdapter in the companion that sizes, writes, reads and redacts it. encodedSize and
 * encode skip any field still at its default. decode starts every field at that same default, so
 * skipped fields come back unchanged. Tags the decoder does not recognize are kept as
 * unknownFields, written back after the known fields, and counted in equals and hashCode.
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

class HighPrice(
    val price: Price? = null,
    val time: String = "",
    val stopHighFlag: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HighPrice, Nothing>(ADAPTER, unknownFields) {

    // This message has no builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for HighPrice")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HighPrice) return false
        // Unknown fields take part, so two messages with the same price, time and flag but
        // different unrecognized bytes are not equal.
        return unknownFields == other.unknownFields
                && price == other.price
                && time == other.time
                && stopHighFlag == other.stopHighFlag
    }

    /**
     * The hash is cached in the base class field, with 0 meaning not yet computed; a hash that
     * truly comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = 37 * result + (price?.hashCode() ?: 0)
            result = 37 * result + time.hashCode()
            result = 37 * result + stopHighFlag.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val parts = mutableListOf<String>()
        price?.let { parts += "price=$it" }
        parts += "time=${sanitize(time)}"
        parts += "stop_high_flag=$stopHighFlag"
        return parts.joinToString(separator = ", ", prefix = "HighPrice{", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HighPrice> = object : ProtoAdapter<HighPrice>(
            FieldEncoding.LENGTH_DELIMITED, 
            HighPrice::class, 
            "type.googleapis.com/ohlc.HighPrice", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: HighPrice): Int {
                var size = value.unknownFields.size
                if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.price)
                if (value.time != "") size += STRING.encodedSizeWithTag(2, value.time)
                // A true flag costs 2 bytes, one tag byte for field 3 and one value byte; false
                // adds nothing.
                if (value.stopHighFlag != false) size += BOOL.encodedSizeWithTag(3, value.stopHighFlag)
                return size
            }

            // Must write exactly the bytes encodedSize counted, in tag order 1, 2, 3, with unknown
            // fields appended last whatever their original position.
            override fun encode(writer: ProtoWriter, value: HighPrice) {
                if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 1, value.price)
                if (value.time != "") STRING.encodeWithTag(writer, 2, value.time)
                if (value.stopHighFlag != false) BOOL.encodeWithTag(writer, 3, value.stopHighFlag)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): HighPrice {
                var price: Price? = null
                var time: String = ""
                var stopHighFlag: Boolean = false
                // forEachTag runs the block once per field on the wire and returns the fields
                // handed to readUnknownField as bytes. A repeated tag overwrites the earlier
                // value, so the last occurrence wins, including for price.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> price = Price.ADAPTER.decode(reader)
                        2 -> time = STRING.decode(reader)
                        3 -> stopHighFlag = BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HighPrice(
                    price = price,
                    time = time,
                    stopHighFlag = stopHighFlag,
                    unknownFields = unknownFields
                )
            }

            // Redaction delegates price to Price.ADAPTER, copies time and flag unchanged, and
            // drops unknownFields.
            override fun redact(value: HighPrice): HighPrice = HighPrice(
                price = value.price?.let(Price.ADAPTER::redact),
                time = value.time,
                stopHighFlag = value.stopHighFlag,
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
