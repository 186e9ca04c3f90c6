/*
 * Describes a request for chart data for one product and serialises it as proto3. It holds the
 * chart type, how many points to request and collect, an optional starting point, a correlation id
 * and the includeTheDayVol flag. The companion ADAPTER skips every field still at its default
 * (null, empty string, MINUTE, 0 or false). For that reason encodedSize and encode must apply the
 * same tests in the same order, and decode starts from those same defaults so an omitted field
 * comes back unchanged. Unrecognised tags and enum numbers are kept as unknown bytes and written
 * back after the known fields.
 */
package chart

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import market.quote.ProductCode

class ChartRequest(
    val productCode: ProductCode? = null,
    val correlationId: String = "",
    val chartType: ChartType = ChartType.MINUTE,
    val requestSize: Int = 0,
    val collectSize: Int = 0,
    val startingPoint: StartingPoint? = null,
    val includeTheDayVol: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChartRequest, Nothing>(ADAPTER, unknownFields) {
    // Builders are not generated for this message.
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChartRequest) return false
        // Comparison covers every field plus the unknown bytes, so two requests differing only in
        // correlationId are unequal.
        if (unknownFields != other.unknownFields) return false
        if (productCode != other.productCode) return false
        if (correlationId != other.correlationId) return false
        if (chartType != other.chartType) return false
        if (requestSize != other.requestSize) return false
        if (collectSize != other.collectSize) return false
        if (startingPoint != other.startingPoint) return false
        if (includeTheDayVol != other.includeTheDayVol) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // Uses the same caching scheme as ChartElement: 0 means not yet computed, and the seven
        // fields plus the unknown bytes are folded in order with a factor of 37. Ints contribute
        // their own value as hash, so a requestSize of 5 adds 5 at its step.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (productCode?.hashCode() ?: 0)
            result = result * 37 + correlationId.hashCode()
            result = result * 37 + chartType.hashCode()
            result = result * 37 + requestSize.hashCode()
            result = result * 37 + collectSize.hashCode()
            result = result * 37 + (startingPoint?.hashCode() ?: 0)
            result = result * 37 + includeTheDayVol.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (productCode != null) result += """product_code=$productCode"""
        // correlationId is passed through sanitize before printing. The scalar fields are listed
        // even at their defaults, while a null productCode or startingPoint is left out.
        result += """correlation_id=${sanitize(correlationId)}"""
        result += """chart_type=$chartType"""
        result += """request_size=$requestSize"""
        result += """collect_size=$collectSize"""
        if (startingPoint != null) result += """starting_point=$startingPoint"""
        result += """includeTheDayVol=$includeTheDayVol"""
        return result.joinToString(prefix = "ChartRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(
        productCode: ProductCode? = this.productCode,
        correlationId: String = this.correlationId,
        chartType: ChartType = this.chartType,
        requestSize: Int = this.requestSize,
        collectSize: Int = this.collectSize,
        startingPoint: StartingPoint? = this.startingPoint,
        includeTheDayVol: Boolean = this.includeTheDayVol,
        unknownFields: ByteString = this.unknownFields
    ): ChartRequest = ChartRequest(productCode, correlationId, chartType, requestSize,
            collectSize, startingPoint, includeTheDayVol, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ChartRequest> = object : ProtoAdapter<ChartRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ChartRequest::class, 
            "type.googleapis.com/chart.ChartRequest", 
            PROTO_3, 
            null
        ) {
            // Returns the byte count encode will write, and a nested ChartRequest uses it as its
            // length prefix, so any condition changed here must change in encode too. For example,
            // a requestSize of 300 costs one tag byte plus a two-byte varint, 3 bytes in all. A
            // requestSize of 0 costs nothing, and a negative int32 takes a ten-byte varint.
            public override fun encodedSize(value: ChartRequest): Int {
                var size = value.unknownFields.size
                if (value.productCode != null) size += ProductCode.ADAPTER.encodedSizeWithTag(1, value.productCode)
                if (value.correlationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.correlationId)
                if (value.chartType != ChartType.MINUTE) size += ChartType.ADAPTER.encodedSizeWithTag(3, value.chartType)
                if (value.requestSize != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.requestSize)
                if (value.collectSize != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.collectSize)
                if (value.startingPoint != null) size += StartingPoint.ADAPTER.encodedSizeWithTag(6, value.startingPoint)
                if (value.includeTheDayVol) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.includeTheDayVol)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ChartRequest): Unit {
                if (value.productCode != null) ProductCode.ADAPTER.encodeWithTag(writer, 1, value.productCode)
                if (value.correlationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.correlationId)
                // MINUTE is the default here, so a request for a minute chart puts no tag 3 on the
                // wire and relies on decode falling back to MINUTE.
                if (value.chartType != ChartType.MINUTE) ChartType.ADAPTER.encodeWithTag(writer, 3, value.chartType)
                if (value.requestSize != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.requestSize)
                if (value.collectSize != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.collectSize)
                if (value.startingPoint != null) StartingPoint.ADAPTER.encodeWithTag(writer, 6, value.startingPoint)
                if (value.includeTheDayVol) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.includeTheDayVol)
                // Unknown bytes are appended after the known fields, which is how an unrecognised
                // chart type number caught in decode reaches the output again.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ChartRequest {
                var productCode: ProductCode? = null
                var correlationId: String = ""
                var chartType: ChartType = ChartType.MINUTE
                var requestSize: Int = 0
                var collectSize: Int = 0
                var startingPoint: StartingPoint? = null
                var includeTheDayVol: Boolean = false
                // Each tag replaces the value from any earlier occurrence, and tags outside 1 to 7
                // are read into the unknown bytes that forEachTag returns.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> productCode = ProductCode.ADAPTER.decode(reader)
                  2 -> correlationId = ProtoAdapter.STRING.decode(reader)
                  3 ->
                  try {
                    chartType = ChartType.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    // A chart type number with no ChartType constant, say 9, leaves chartType at
                    // its previous value. It is stored instead as a varint unknown field under tag
                    // 3, so re-encoding emits it again.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  4 -> requestSize = ProtoAdapter.INT32.decode(reader)
                  5 -> collectSize = ProtoAdapter.INT32.decode(reader)
                  6 -> startingPoint = StartingPoint.ADAPTER.decode(reader)
                  7 -> includeTheDayVol = ProtoAdapter.BOOL.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
                return ChartRequest(
                    productCode = productCode,
                    correlationId = correlationId,
                    chartType = chartType,
                    requestSize = requestSize,
                    collectSize = collectSize,
                    startingPoint = startingPoint,
                    includeTheDayVol = includeTheDayVol,
                    unknownFields = unknownFields
                )
            }

            // Only the two message fields are redacted and the unknown bytes dropped;
            // correlationId, chartType, both sizes and the flag are copied unchanged.
            public override fun redact(value: ChartRequest): ChartRequest = value.copy(
                productCode = value.productCode?.let(ProductCode.ADAPTER::redact),
                startingPoint = value.startingPoint?.let(StartingPoint.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
