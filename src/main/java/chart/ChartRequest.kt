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
    val product_code: ProductCode? = null,
    val correlation_id: String = "",
    val chart_type: ChartType = ChartType.MINUTE,
    val request_size: Int = 0,
    val collect_size: Int = 0,
    val starting_point: StartingPoint? = null,
    val includeTheDayVol: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChartRequest, Nothing>(ADAPTER, unknownFields) {
    // Builders are not generated for this message.
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChartRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (product_code != other.product_code) return false
        if (correlation_id != other.correlation_id) return false
        if (chart_type != other.chart_type) return false
        if (request_size != other.request_size) return false
        if (collect_size != other.collect_size) return false
        if (starting_point != other.starting_point) return false
        if (includeTheDayVol != other.includeTheDayVol) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product_code?.hashCode() ?: 0)
            result = result * 37 + correlation_id.hashCode()
            result = result * 37 + chart_type.hashCode()
            result = result * 37 + request_size.hashCode()
            result = result * 37 + collect_size.hashCode()
            result = result * 37 + (starting_point?.hashCode() ?: 0)
            result = result * 37 + includeTheDayVol.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_code != null) result += """product_code=$product_code"""
        result += """correlation_id=${sanitize(correlation_id)}"""
        result += """chart_type=$chart_type"""
        result += """request_size=$request_size"""
        result += """collect_size=$collect_size"""
        if (starting_point != null) result += """starting_point=$starting_point"""
        result += """includeTheDayVol=$includeTheDayVol"""
        return result.joinToString(prefix = "ChartRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(
        product_code: ProductCode? = this.product_code,
        correlation_id: String = this.correlation_id,
        chart_type: ChartType = this.chart_type,
        request_size: Int = this.request_size,
        collect_size: Int = this.collect_size,
        starting_point: StartingPoint? = this.starting_point,
        includeTheDayVol: Boolean = this.includeTheDayVol,
        unknownFields: ByteString = this.unknownFields
    ): ChartRequest = ChartRequest(product_code, correlation_id, chart_type, request_size,
            collect_size, starting_point, includeTheDayVol, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ChartRequest> = object : ProtoAdapter<ChartRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ChartRequest::class, 
            "type.googleapis.com/chart.ChartRequest", 
            PROTO_3, 
            null
        ) {
            public override fun encodedSize(value: ChartRequest): Int {
                var size = value.unknownFields.size
                if (value.product_code != null) size += ProductCode.ADAPTER.encodedSizeWithTag(1, value.product_code)
                if (value.correlation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.correlation_id)
                if (value.chart_type != ChartType.MINUTE) size += ChartType.ADAPTER.encodedSizeWithTag(3, value.chart_type)
                if (value.request_size != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.request_size)
                if (value.collect_size != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.collect_size)
                if (value.starting_point != null) size += StartingPoint.ADAPTER.encodedSizeWithTag(6, value.starting_point)
                if (value.includeTheDayVol) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.includeTheDayVol)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ChartRequest): Unit {
                if (value.product_code != null) ProductCode.ADAPTER.encodeWithTag(writer, 1, value.product_code)
                if (value.correlation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.correlation_id)
                if (value.chart_type != ChartType.MINUTE) ChartType.ADAPTER.encodeWithTag(writer, 3, value.chart_type)
                if (value.request_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.request_size)
                if (value.collect_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.collect_size)
                if (value.starting_point != null) StartingPoint.ADAPTER.encodeWithTag(writer, 6, value.starting_point)
                if (value.includeTheDayVol) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.includeTheDayVol)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ChartRequest {
                var product_code: ProductCode? = null
                var correlation_id: String = ""
                var chart_type: ChartType = ChartType.MINUTE
                var request_size: Int = 0
                var collect_size: Int = 0
                var starting_point: StartingPoint? = null
                var includeTheDayVol: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> product_code = ProductCode.ADAPTER.decode(reader)
                  2 -> correlation_id = ProtoAdapter.STRING.decode(reader)
                  3 ->
                  try {
                    chart_type = ChartType.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  4 -> request_size = ProtoAdapter.INT32.decode(reader)
                  5 -> collect_size = ProtoAdapter.INT32.decode(reader)
                  6 -> starting_point = StartingPoint.ADAPTER.decode(reader)
                  7 -> includeTheDayVol = ProtoAdapter.BOOL.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
                return ChartRequest(
                    product_code = product_code,
                    correlation_id = correlation_id,
                    chart_type = chart_type,
                    request_size = request_size,
                    collect_size = collect_size,
                    starting_point = starting_point,
                    includeTheDayVol = includeTheDayVol,
                    unknownFields = unknownFields
                )
            }

            public override fun redact(value: ChartRequest): ChartRequest = value.copy(
                product_code = value.product_code?.let(ProductCode.ADAPTER::redact),
                starting_point = value.starting_point?.let(StartingPoint.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
