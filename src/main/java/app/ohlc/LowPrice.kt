/*
 * Models a low price as a proto3 message: an optional Price, a time string and a stop-low flag,
 * with a Wire ProtoAdapter in the companion object doing all wire work. The adapter omits each
 * field left at its default, and decode fills in those defaults for any tag it never sees. An
 * unset field and a default field therefore look the same after a round trip. Unrecognized tags
 * are carried through as unknownFields and count toward equality and hashing.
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

/**
 * price is the only nullable field; null means the field is absent, and it is then left out of
 * toString and of the encoding.
 */
class LowPrice(
    val price: Price? = null,
    val time: String = "",
    val stopLowFlag: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LowPrice, Nothing>(ADAPTER, unknownFields) {

    // This message has no builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for LowPrice")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LowPrice) return false
        return unknownFields == other.unknownFields
                && price == other.price
                && time == other.time
                && stopLowFlag == other.stopLowFlag
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = 37 * result + (price?.hashCode() ?: 0)
            result = 37 * result + time.hashCode()
            result = 37 * result + stopLowFlag.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val parts = mutableListOf<String>()
        price?.let { parts += "price=$it" }
        parts += "time=${sanitize(time)}"
        parts += "stop_low_flag=$stopLowFlag"
        return parts.joinToString(separator = ", ", prefix = "LowPrice{", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LowPrice> = object : ProtoAdapter<LowPrice>(
            FieldEncoding.LENGTH_DELIMITED, 
            LowPrice::class, 
            "type.googleapis.com/ohlc.LowPrice", 
            Syntax.PROTO_3, 
            null
        ) {
            // Must stay in step with encode, since Wire relies on this total for the length prefix
            // when LowPrice is nested in another message. For example, with price unset, a
            // 5-character time, a true flag and no unknown fields, the size is 7 plus 2, giving 9
            // bytes.
            override fun encodedSize(value: LowPrice): Int {
                var size = value.unknownFields.size
                if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.price)
                if (value.time != "") size += STRING.encodedSizeWithTag(2, value.time)
                if (value.stopLowFlag != false) size += BOOL.encodedSizeWithTag(3, value.stopLowFlag)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LowPrice) {
                if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 1, value.price)
                if (value.time != "") STRING.encodeWithTag(writer, 2, value.time)
                if (value.stopLowFlag != false) BOOL.encodeWithTag(writer, 3, value.stopLowFlag)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): LowPrice {
                var price: Price? = null
                var time: String = ""
                var stopLowFlag: Boolean = false
                // Each field tag is read as it arrives; later copies of tag 1, 2 or 3 replace
                // earlier values, and everything else becomes unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> price = Price.ADAPTER.decode(reader)
                        2 -> time = STRING.decode(reader)
                        3 -> stopLowFlag = BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LowPrice(
                    price = price,
                    time = time,
                    stopLowFlag = stopLowFlag,
                    unknownFields = unknownFields
                )
            }

            // Redacts through Price.ADAPTER when price is set and clears unknownFields, keeping
            // time and stopLowFlag as they are.
            override fun redact(value: LowPrice): LowPrice = LowPrice(
                price = value.price?.let(Price.ADAPTER::redact),
                time = value.time,
                stopLowFlag = value.stopLowFlag,
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
