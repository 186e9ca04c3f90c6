/*
 * Holds a proto3 order status change notification and converts it to and from protobuf bytes
 * through the Wire runtime. The companion ADAPTER decodes tags 1 to 6 into locals before building
 * the message. When writing, it skips any field still at its default, so an empty string, a null
 * sub-message or ORDER_ACCEPT takes no bytes. equals, hashCode and toString cover every field plus
 * unknownFields.
 */
package marketdata

import okio.ByteString
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import market.quote.Price
import market.quote.ProductCode
import market.quote.Qty

/**
 * 주문 상태 변경 통보
 */
class OrderStatusNotify(
        /**
         * 이벤트 발생 시간.
         */
        val time: String = "",
        /**
         * 주문 키
         */
        val order_key: String = "",
        /**
         * 종목 코드.
         */
        val product_code: ProductCode? = null,
        /**
         * 이벤트 종류.
         */
        val status: OrderEventType = OrderEventType.ORDER_ACCEPT,
        /**
         * 가격.
         */
        val price: Price? = null,
        /**
         * 수량.
         */
        val qty: Qty? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<OrderStatusNotify, Nothing>(ADAPTER, unknownFields) {
  /**
   * Proto3 messages have no builder, so any call throws AssertionError and a changed copy must
   * come from the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderStatusNotify) return false
        // Preserved unknown bytes are compared too, so messages with identical known fields but
        // different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (time != other.time) return false
        if (order_key != other.order_key) return false
        if (product_code != other.product_code) return false
        if (status != other.status) return false
        if (price != other.price) return false
        if (qty != other.qty) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field with 0 meaning not yet computed, so a hash
        // that truly comes out as 0 is recomputed on every call; each step multiplies by 37 and
        // adds the next field, with null fields adding 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + time.hashCode()
            result = result * 37 + order_key.hashCode()
            result = result * 37 + (product_code?.hashCode() ?: 0)
            result = result * 37 + status.hashCode()
            result = result * 37 + (price?.hashCode() ?: 0)
            result = result * 37 + (qty?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the two strings pass through sanitize, while null sub-messages are left out rather
        // than printed as null.
        result += "time=${sanitize(time)}"
        result += "order_key=${sanitize(order_key)}"
        if (product_code != null) result += "product_code=$product_code"
        result += "status=$status"
        if (price != null) result += "price=$price"
        if (qty != null) result += "qty=$qty"
        return result.joinToString(prefix = "OrderStatusNotify{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OrderStatusNotify> = object : ProtoAdapter<OrderStatusNotify>(
                FieldEncoding.LENGTH_DELIMITED,
                OrderStatusNotify::class,
                "type.googleapis.com/notify.OrderStatusNotify",
                Syntax.PROTO_3,
                null
        ) {
            // Keeps both strings and status as they are, redacts each present sub-message with its
            // own adapter, and clears unknownFields so no unparsed bytes survive.
            override fun redact(value: OrderStatusNotify): OrderStatusNotify = OrderStatusNotify(
              time = value.time,
              order_key = value.order_key,
              product_code = value.product_code?.let(ProductCode.ADAPTER::redact),
              status = value.status,
              price = value.price?.let(Price.ADAPTER::redact),
              qty = value.qty?.let(Qty.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )

            // Locals start at the proto3 defaults, so an absent tag leaves its field empty, null
            // or ORDER_ACCEPT.
            override fun decode(reader: ProtoReader): OrderStatusNotify {
                var time = ""
                var order_key = ""
                var product_code: ProductCode? = null
                var status = OrderEventType.ORDER_ACCEPT
                var price: Price? = null
                var qty: Qty? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message, and a repeated tag overwrites
                    // the earlier value, so the last occurrence wins; tags other than 1 to 6 are
                    // kept through readUnknownField.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> time = ProtoAdapter.STRING.decode(reader)
                        2 -> order_key = ProtoAdapter.STRING.decode(reader)
                        3 -> product_code = ProductCode.ADAPTER.decode(reader)
                        4 -> try {
                            status = OrderEventType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number with no OrderEventType constant leaves status
                            // unchanged and is stored as a varint unknown field, so re-encoding
                            // writes the raw number back.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        5 -> price = Price.ADAPTER.decode(reader)
                        6 -> qty = Qty.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Needs the token from beginMessage and closes this message's scope, returning the
                // bytes of every unrecognized field.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return OrderStatusNotify(
                        time,
                        order_key,
                        product_code,
                        status,
                        price,
                        qty,
                        unknownFields
                )
            }

            // Fields are written in tag order and the unknown bytes are appended unchanged, so a
            // decode and encode round trip keeps them.
            override fun encode(writer: ProtoWriter, value: OrderStatusNotify) {
                if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.time)
                if (value.order_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_key)
                if (value.product_code != null) ProductCode.ADAPTER.encodeWithTag(writer, 3,
                        value.product_code)
                // ORDER_ACCEPT is never written, so on the wire it is indistinguishable from a
                // missing status.
                if (value.status != OrderEventType.ORDER_ACCEPT) OrderEventType.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.status
                )
                if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 5, value.price)
                if (value.qty != null) Qty.ADAPTER.encodeWithTag(writer, 6, value.qty)
                writer.writeBytes(value.unknownFields)
            }

            // Must use the same skip conditions as encode, because a nested message's length
            // prefix comes from this size; e.g. with only time = "ab" and no unknown fields, the
            // size is 1 key byte + 1 length byte + 2 = 4.
            override fun encodedSize(value: OrderStatusNotify): Int {
                var size = value.unknownFields.size
                if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.time)
                if (value.order_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_key)
                if (value.product_code != null) size += ProductCode.ADAPTER.encodedSizeWithTag(3,
                        value.product_code)
                if (value.status != OrderEventType.ORDER_ACCEPT) size += OrderEventType.ADAPTER.encodedSizeWithTag(
                        4,
                        value.status
                )
                if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(5, value.price)
                if (value.qty != null) size += Qty.ADAPTER.encodedSizeWithTag(6, value.qty)
                return size
            }
        }
    }
}
