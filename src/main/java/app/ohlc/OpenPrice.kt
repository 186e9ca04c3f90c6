/*
 * Holds an opening price as an immutable protobuf message: an optional Price message and a time
 * string, plus unrecognised wire bytes. The companion ADAPTER writes price under tag 1 and time
 * under tag 2, skipping each one when it is null or empty. Decoding restores those defaults, so a
 * round trip gives an equal object.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import market.quote.Price
import okio.ByteString

/**
 * 初値構造体
 *
 * @param price 
 *      価格を表す[Price]構造体
 * @param time
 *      寄り付き時刻
*/
class OpenPrice(
    val price: Price? = null,
    val time: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OpenPrice, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder type, so this always throws AssertionError, and instances are built
     * through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenPrice) return false
        if (unknownFields != other.unknownFields) return false
        if (price != other.price) return false
        if (time != other.time) return false
        return true
    }

    /**
     * The result is computed once and cached in super.hashCode, and a value of 0 counts as not yet
     * computed.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (price?.hashCode() ?: 0)
            result = result * 37 + time.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (price != null) result += """price=$price"""
        // time is always shown, even when empty, while a null price is left out.
        result += """time=${sanitize(time)}"""
        return result.joinToString(prefix = "OpenPrice{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OpenPrice> = object : ProtoAdapter<OpenPrice>(
            FieldEncoding.LENGTH_DELIMITED, 
            OpenPrice::class, 
            "type.googleapis.com/ohlc.OpenPrice", 
            Syntax.PROTO_3, 
            null
        ) {
            // This must skip the same fields as encode, since the result becomes the length
            // prefix. Example: a null price and time "09:00" give one key byte, one length byte
            // and five text bytes, 7 in all, plus unknownFields.size.
            override fun encodedSize(value: OpenPrice): Int = value.run {
                var size = value.unknownFields.size
                if (price != null) size += Price.ADAPTER.encodedSizeWithTag(1, price)
                if (time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, time)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OpenPrice) {
                if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 1, value.price)
                if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): OpenPrice {
                var price: Price? = null
                var time: String = ""
                // Unknown tags are read into the returned bytes, and a repeated tag 1 or 2 keeps
                // the last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> price = Price.ADAPTER.decode(reader)
                        2 -> time = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpenPrice(
                    price = price,
                    time = time,
                    unknownFields = unknownFields
                )
            }

            // Only the nested Price is redacted, through its own adapter, while time and unknown
            // fields are kept.
            override fun redact(value: OpenPrice): OpenPrice = OpenPrice(
                price = value.price?.let(Price.ADAPTER::redact),
                time = value.time,
                unknownFields = value.unknownFields
            )
        }

    }
}
