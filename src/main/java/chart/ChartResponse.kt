package chart

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class ChartResponse(
    val return_code: ResultCode = ResultCode.SUCCESS,
    val correlation_id: String = "",
    element: List<ChartElement> = emptyList(),
    val next_starting_point: StartingPoint? = null,
    val first_element_collect_size: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChartResponse, Nothing>(ADAPTER, unknownFields) {
    val element: List<ChartElement> = immutableCopyOf("element", element)

    // Builders are not generated for this message.
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChartResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (return_code != other.return_code) return false
        if (correlation_id != other.correlation_id) return false
        if (element != other.element) return false
        if (next_starting_point != other.next_starting_point) return false
        if (first_element_collect_size != other.first_element_collect_size) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + return_code.hashCode()
            result = result * 37 + correlation_id.hashCode()
            result = result * 37 + element.hashCode()
            result = result * 37 + (next_starting_point?.hashCode() ?: 0)
            result = result * 37 + first_element_collect_size.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """return_code=$return_code"""
        result += """correlation_id=${sanitize(correlation_id)}"""
        if (element.isNotEmpty()) result += """element=$element"""
        if (next_starting_point != null) result += """next_starting_point=$next_starting_point"""
        result += """first_element_collect_size=$first_element_collect_size"""
        return result.joinToString(prefix = "ChartResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(
        return_code: ResultCode = this.return_code,
        correlation_id: String = this.correlation_id,
        element: List<ChartElement> = this.element,
        next_starting_point: StartingPoint? = this.next_starting_point,
        first_element_collect_size: Int = this.first_element_collect_size,
        unknownFields: ByteString = this.unknownFields
    ): ChartResponse = ChartResponse(return_code, correlation_id, element, next_starting_point,
            first_element_collect_size, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ChartResponse> = object : ProtoAdapter<ChartResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            ChartResponse::class, 
            "type.googleapis.com/chart.ChartResponse", 
            PROTO_3, 
            null
        ) {
            public override fun encodedSize(value: ChartResponse): Int {
                var size = value.unknownFields.size
                if (value.return_code != ResultCode.SUCCESS) size += ResultCode.ADAPTER.encodedSizeWithTag(1, value.return_code)
                if (value.correlation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.correlation_id)
                size += ChartElement.ADAPTER.asRepeated().encodedSizeWithTag(3, value.element)
                if (value.next_starting_point != null) size += StartingPoint.ADAPTER.encodedSizeWithTag(4, value.next_starting_point)
                if (value.first_element_collect_size != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.first_element_collect_size)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ChartResponse): Unit {
                if (value.return_code != ResultCode.SUCCESS) ResultCode.ADAPTER.encodeWithTag(writer, 1, value.return_code)
                if (value.correlation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.correlation_id)
                ChartElement.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.element)
                if (value.next_starting_point != null) StartingPoint.ADAPTER.encodeWithTag(writer, 4, value.next_starting_point)
                if (value.first_element_collect_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.first_element_collect_size)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ChartResponse {
                var return_code: ResultCode = ResultCode.SUCCESS
                var correlation_id: String = ""
                val element = mutableListOf<ChartElement>()
                var next_starting_point: StartingPoint? = null
                var first_element_collect_size: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 ->
                  try {
                    return_code = ResultCode.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  2 -> correlation_id = ProtoAdapter.STRING.decode(reader)
                  3 -> element.add(ChartElement.ADAPTER.decode(reader))
                  4 -> next_starting_point = StartingPoint.ADAPTER.decode(reader)
                  5 -> first_element_collect_size = ProtoAdapter.INT32.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
                return ChartResponse(
                    return_code = return_code,
                    correlation_id = correlation_id,
                    element = element,
                    next_starting_point = next_starting_point,
                    first_element_collect_size = first_element_collect_size,
                    unknownFields = unknownFields
                )
            }

            public override fun redact(value: ChartResponse): ChartResponse = value.copy(
                element = value.element.redactElements(ChartElement.ADAPTER),
                next_starting_point = value.next_starting_point?.let(StartingPoint.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
