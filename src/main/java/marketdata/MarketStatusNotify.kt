/*
 * Holds one market status notification as an immutable proto3 message: a time string, a market
 * code, a product type and a status. Its Wire adapter sizes, encodes, decodes and redacts it.
 * Fields at their proto3 defaults (empty strings, ProductType.OTHER, MarketStatus.ACCEPTING) are
 * left off the wire, and decode fills any absent field back in with the same default, so both ends
 * must agree on these defaults. Unrecognised tags and enum numbers are kept in unknownFields and
 * written back after the known fields, so a message can pass through unchanged.
 */
package marketdata

import okio.ByteString
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import market.quote.ProductType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

class MarketStatusNotify(
    val time: String = "",
    val market_code: String = "",
    val product_type: ProductType = ProductType.OTHER,
    status: MarketStatus = MarketStatus.ACCEPTING,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MarketStatusNotify, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, because this proto3 message has no builder; copies are made by calling the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")


    val status: MarketStatus = status

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MarketStatusNotify) return false
        // Two messages whose known fields match but whose kept unknown bytes differ are not equal.
        if (unknownFields != other.unknownFields) return false
        return time == other.time &&
                market_code == other.market_code &&
                product_type == other.product_type &&
                status == other.status
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means it has not been computed yet, so a hash
        // that truly comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + time.hashCode()
            result = result * 37 + market_code.hashCode()
            result = result * 37 + product_type.hashCode()
            result = result * 37 + status.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the two string fields go through sanitize; the enums print by constant name.
        result += """time=${sanitize(time)}"""
        result += """market_code=${sanitize(market_code)}"""
        result += """product_type=$product_type"""
        result += """status=$status"""
        return result.joinToString(prefix = "MarketStatusNotify{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MarketStatusNotify> = object : ProtoAdapter<MarketStatusNotify>(
            FieldEncoding.LENGTH_DELIMITED,
            MarketStatusNotify::class,
            "type.googleapis.com/notify.MarketStatusNotify",
            Syntax.PROTO_3,
            null
        ) {
            // Must follow encode field by field. A default field adds nothing, and any other field
            // adds its tag, length and payload, so changing one condition without the other breaks
            // length prefixes.
            override fun encodedSize(`value`: MarketStatusNotify): Int {
                var size = value.unknownFields.size
                if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.time)
                if (value.market_code != "") size +=
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.market_code)
                if (value.product_type != ProductType.OTHER) size +=
                    ProductType.ADAPTER.encodedSizeWithTag(3, value.product_type)
                if (value.status != MarketStatus.ACCEPTING) size +=
                    MarketStatus.ADAPTER.encodedSizeWithTag(4, value.status)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: MarketStatusNotify) {
                if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.time)
                if (value.market_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.market_code)
                if (value.product_type != ProductType.OTHER)
                    ProductType.ADAPTER.encodeWithTag(writer, 3, value.product_type)
                if (value.status != MarketStatus.ACCEPTING) MarketStatus.ADAPTER.encodeWithTag(writer, 4,
                    value.status)
                // Unknown bytes are written last, after fields 1 to 4.
                writer.writeBytes(value.unknownFields)
            }

            // The copy drops unknownFields and keeps every declared field as it is.
            override fun redact(value: MarketStatusNotify): MarketStatusNotify = MarketStatusNotify(
              time = value.time,
              market_code = value.market_code,
              product_type = value.product_type,
              status = value.status,
              unknownFields = ByteString.EMPTY
            )

            override fun decode(reader: ProtoReader): MarketStatusNotify {
                var time: String = ""
                var market_code: String = ""
                var product_type: ProductType = ProductType.OTHER
                var status: MarketStatus = MarketStatus.ACCEPTING
                // forEachTag runs the block once per field and returns the bytes gathered by
                // readUnknownField and addUnknownField; if a field appears twice, its last value
                // wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> time = ProtoAdapter.STRING.decode(reader)
                        2 -> market_code = ProtoAdapter.STRING.decode(reader)
                        3 -> try {
                            product_type = ProductType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number this code does not list, such as status 9, leaves the
                            // field at its default and is kept as a varint unknown field, so
                            // re-encoding preserves it.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> try {
                            status = MarketStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MarketStatusNotify(
                    time = time,
                    market_code = market_code,
                    product_type = product_type,
                    status = status,
                    unknownFields = unknownFields
                )
            }
        }
    }
}
