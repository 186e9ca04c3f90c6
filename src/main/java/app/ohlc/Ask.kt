/*
 * Holds one Ask bar as an immutable protobuf message: optional Price and Qty messages, a Status2
 * value and a time string, plus any unrecognised wire bytes. Instances are made with the
 * constructor, and the companion ADAPTER encodes and decodes them. Fields at their proto3 default
 * (null, NO_STATUS, empty string) are not written and decode back to that default, so a round trip
 * gives an equal object.
 */
package app.ohlc

import board.Status2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import market.quote.Price
import market.quote.Qty
import okio.ByteString

/**
 * Askバー構造体
 *
 * @param price
 *      価格を表す[Price]構造体
 * @param qty
 *      数量を表す[Qty]構造体
 * @param status
 *      状態標識
 * @param time
 *      時刻
 */
class Ask(
    val price: Price? = null,
    val qty: Qty? = null,
    val status: Status2 = Status2.NO_STATUS,
    val time: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Ask, Nothing>(ADAPTER, unknownFields) {
    /**
     * Message is parameterised with Nothing as the builder type, so there is no builder, and
     * calling this throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Ask) return false
        // Unknown fields take part in equality, so two messages with the same four fields but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (price != other.price) return false
        if (qty != other.qty) return false
        if (status != other.status) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result and 0 means not yet computed, so a hash that works out
        // to 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (price?.hashCode() ?: 0)
            result = result * 37 + (qty?.hashCode() ?: 0)
            result = result * 37 + status.hashCode()
            result = result * 37 + time.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (price != null) result += """price=$price"""
        if (qty != null) result += """qty=$qty"""
        result += """status=$status"""
        result += """time=${sanitize(time)}"""
        return result.joinToString(prefix = "Ask{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Ask> = object : ProtoAdapter<Ask>(
            FieldEncoding.LENGTH_DELIMITED, 
            Ask::class, 
            "type.googleapis.com/ohlc.Ask", 
            Syntax.PROTO_3, 
            null
        ) {
            // This must apply the same skip conditions as encode, because the size is used as the
            // length prefix of the encoded message. Example: time "09:00" with tag 4 adds one key
            // byte, one length byte and five bytes of text, 7 in all.
            override fun encodedSize(value: Ask): Int = value.run {
                var size = value.unknownFields.size
                if (price != null) size += Price.ADAPTER.encodedSizeWithTag(1, price)
                if (qty != null) size += Qty.ADAPTER.encodedSizeWithTag(2, qty)
                if (status != Status2.NO_STATUS) size += Status2.ADAPTER.encodedSizeWithTag(3, status)
                if (time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, time)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Ask) {
                if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 1, value.price)
                if (value.qty != null) Qty.ADAPTER.encodeWithTag(writer, 2, value.qty)
                if (value.status != Status2.NO_STATUS) Status2.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.time)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Ask {
                var price: Price? = null
                var qty: Qty? = null
                var status: Status2 = Status2.NO_STATUS
                var time: String = ""
                // forEachTag reads tags until the end of the message and returns the unknown bytes
                // gathered by readUnknownField and addUnknownField. A field that appears twice
                // keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> price = Price.ADAPTER.decode(reader)
                        2 -> qty = Qty.ADAPTER.decode(reader)
                        // A status number with no matching Status2 constant is kept as an unknown
                        // varint field with tag 3, and status stays NO_STATUS.
                        3 -> try {
                            status = Status2.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> time = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Ask(
                    price = price,
                    qty = qty,
                    status = status,
                    time = time,
                    unknownFields = unknownFields
                )
            }

            // Only the nested Price and Qty are passed through their own adapters' redact, while
            // status, time and unknown fields are copied unchanged.
            override fun redact(value: Ask): Ask = Ask(
                price = value.price?.let(Price.ADAPTER::redact),
                qty = value.qty?.let(Qty.ADAPTER::redact),
                status = value.status,
                time = value.time,
                unknownFields = value.unknownFields
            )
        }

    }
}
