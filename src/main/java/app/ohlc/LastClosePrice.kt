/*
 * Holds a Price and a date string as a proto3 message and supplies the Wire ProtoAdapter that
 * sizes, encodes, decodes and redacts it. Each field is written only when it differs from its
 * default, null or the empty string, and decode rebuilds from those same defaults. As a result, an
 * all-default message encodes to its unknown fields alone. Unrecognized tags survive a decode and
 * re-encode as unknownFields.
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

class LastClosePrice(
    val price: Price? = null,
    val date: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LastClosePrice, Nothing>(ADAPTER, unknownFields) {

    // This message has no builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for LastClosePrice")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LastClosePrice) return false
        return unknownFields == other.unknownFields
                && price == other.price
                && date == other.date
    }

    /**
     * Computed once and stored in the base class; each field folds in as 37 times the running
     * value plus its hash, with a null price contributing 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = 37 * result + (price?.hashCode() ?: 0)
            result = 37 * result + date.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Price appears only when set, while date always appears, even when empty.
     */
    override fun toString(): String {
        val parts = mutableListOf<String>()
        price?.let { parts += "price=$it" }
        parts += "date=${sanitize(date)}"
        return parts.joinToString(separator = ", ", prefix = "LastClosePrice{", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LastClosePrice> = object : ProtoAdapter<LastClosePrice>(
            FieldEncoding.LENGTH_DELIMITED, 
            LastClosePrice::class, 
            "type.googleapis.com/ohlc.LastClosePrice", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: LastClosePrice): Int {
                var size = value.unknownFields.size
                if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.price)
                // A 10-character date costs 12 bytes: one tag byte for field 2, one length byte,
                // then the 10 UTF-8 bytes.
                if (value.date != "") size += STRING.encodedSizeWithTag(2, value.date)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LastClosePrice) {
                if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 1, value.price)
                if (value.date != "") STRING.encodeWithTag(writer, 2, value.date)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): LastClosePrice {
                var price: Price? = null
                var date: String = ""
                // Any tag other than 1 or 2 is stored raw through readUnknownField and returned by
                // forEachTag as the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> price = Price.ADAPTER.decode(reader)
                        2 -> date = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LastClosePrice(
                    price = price,
                    date = date,
                    unknownFields = unknownFields
                )
            }

            // Only price is passed through Price.ADAPTER.redact; the date is kept and unknown
            // fields are discarded.
            override fun redact(value: LastClosePrice): LastClosePrice = LastClosePrice(
                price = value.price?.let(Price.ADAPTER::redact),
                date = value.date,
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
