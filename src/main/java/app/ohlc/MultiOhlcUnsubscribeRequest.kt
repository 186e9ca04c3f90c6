/*
 * Holds a proto3 message made of a repeated product-code field (tag 1) and a correlation-id string
 * (tag 2), plus a Wire adapter that serializes it. encodedSize and encode check the same fields
 * under the same conditions, so the computed size matches the bytes written. decode builds the
 * message again through the constructor. Tags the adapter does not know are kept as raw bytes in
 * unknownFields, so they survive a decode and re-encode, and they also count in equals and
 * hashCode.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import market.quote.ProductCode
import okio.ByteString

class MultiOhlcUnsubscribeRequest(
    productCode: List<ProductCode> = emptyList(),
    public val correlationId: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MultiOhlcUnsubscribeRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Holds an immutable copy of the list that was passed in, so later changes to the caller's
     * list do not reach the message.
     */
    public val productCode: List<ProductCode> = immutableCopyOf("product_code", productCode)

    // Builders are not available for this message.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MultiOhlcUnsubscribeRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (productCode != other.productCode) return false
        if (correlationId != other.correlationId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, and zero means not yet computed, so a hash that
        // really comes out as zero is worked out again on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + productCode.hashCode()
            result = result * 37 + correlationId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty product list is left out, but correlation_id is always printed, even when it is
        // empty.
        if (productCode.isNotEmpty()) result += """product_code=$productCode"""
        result += """correlation_id=${sanitize(correlationId)}"""
        return result.joinToString(prefix = "MultiOhlcUnsubscribeRequest{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<MultiOhlcUnsubscribeRequest> = object :
            ProtoAdapter<MultiOhlcUnsubscribeRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            MultiOhlcUnsubscribeRequest::class, 
            "type.googleapis.com/ohlc.MultiOhlcUnsubscribeRequest", 
            Syntax.PROTO_3, 
            null
        ) {
            override fun encodedSize(value: MultiOhlcUnsubscribeRequest): Int {
                var size = value.unknownFields.size
                // Each code is written as its own tag-1 entry, and an empty list adds zero bytes.
                size += ProductCode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.productCode)
                // An empty correlation id is the proto3 default, so it is skipped here and in
                // encode alike.
                if (value.correlationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.correlationId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MultiOhlcUnsubscribeRequest) {
                ProductCode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.productCode)
                if (value.correlationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.correlationId)
                // Unknown fields go after the known ones.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): MultiOhlcUnsubscribeRequest {
                var correlationId: String = ""
                val productCode = mutableListOf<ProductCode>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Repeated tag-1 entries are appended in wire order, while a repeated tag
                        // 2 keeps its last value.
                        1 -> productCode.add(ProductCode.ADAPTER.decode(reader))
                        2 -> correlationId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MultiOhlcUnsubscribeRequest(
                    correlationId = correlationId,
                    productCode = productCode,
                    unknownFields = unknownFields
                )
            }

            // Each product code is redacted through its own adapter, the correlation id is kept as
            // it is, and unknown fields are dropped.
            override fun redact(value: MultiOhlcUnsubscribeRequest): MultiOhlcUnsubscribeRequest = MultiOhlcUnsubscribeRequest(
                productCode = value.productCode.redactElements(ProductCode.ADAPTER),
                correlationId = value.correlationId,
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
