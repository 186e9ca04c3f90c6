/*
 * Carries the answer to a chart request, serialised as proto3. It holds a result code, a
 * correlation id, an ordered list of ChartElement values, an optional next StartingPoint and
 * firstElementCollectSize. The companion ADAPTER omits singular fields at their default and writes
 * each list entry as its own tag 3 record. On decode it appends every tag 3 record in arrival
 * order. Unrecognised tags and result code numbers are preserved as unknown bytes.
 */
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
    val returnCode: ResultCode = ResultCode.SUCCESS,
    val correlationId: String = "",
    element: List<ChartElement> = emptyList(),
    val nextStartingPoint: StartingPoint? = null,
    val firstElementCollectSize: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChartResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * The stored list is built with immutableCopyOf from the constructor argument, and equals,
     * hashCode, toString and copy all use this property rather than the argument.
     */
    val element: List<ChartElement> = immutableCopyOf("element", element)

    // Builders are not generated for this message.
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChartResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (returnCode != other.returnCode) return false
        if (correlationId != other.correlationId) return false
        // List equality is element by element in order, so the same elements in a different order
        // make two responses unequal.
        if (element != other.element) return false
        if (nextStartingPoint != other.nextStartingPoint) return false
        if (firstElementCollectSize != other.firstElementCollectSize) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // Cached like the other messages, with 0 meaning not yet computed. The list contributes
        // its combined element hash, so an empty element list adds 1, the hash of an empty list,
        // at that step.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + returnCode.hashCode()
            result = result * 37 + correlationId.hashCode()
            result = result * 37 + element.hashCode()
            result = result * 37 + (nextStartingPoint?.hashCode() ?: 0)
            result = result * 37 + firstElementCollectSize.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """return_code=$returnCode"""
        result += """correlation_id=${sanitize(correlationId)}"""
        // An empty element list is left out of the text, while returnCode, correlationId and
        // firstElementCollectSize are printed whatever their value.
        if (element.isNotEmpty()) result += """element=$element"""
        if (nextStartingPoint != null) result += """next_starting_point=$nextStartingPoint"""
        result += """first_element_collect_size=$firstElementCollectSize"""
        return result.joinToString(prefix = "ChartResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(
        returnCode: ResultCode = this.returnCode,
        correlationId: String = this.correlationId,
        element: List<ChartElement> = this.element,
        nextStartingPoint: StartingPoint? = this.nextStartingPoint,
        firstElementCollectSize: Int = this.firstElementCollectSize,
        unknownFields: ByteString = this.unknownFields
    ): ChartResponse = ChartResponse(returnCode, correlationId, element, nextStartingPoint,
            firstElementCollectSize, unknownFields)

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
                // SUCCESS is treated as the default for returnCode, so a successful response
                // carries no tag 1 and decode restores SUCCESS when the tag is absent.
                if (value.returnCode != ResultCode.SUCCESS) size += ResultCode.ADAPTER.encodedSizeWithTag(1, value.returnCode)
                if (value.correlationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.correlationId)
                // The repeated adapter sizes every element with its own tag and length, so unlike
                // the singular fields there is no default check here.
                size += ChartElement.ADAPTER.asRepeated().encodedSizeWithTag(3, value.element)
                if (value.nextStartingPoint != null) size += StartingPoint.ADAPTER.encodedSizeWithTag(4, value.nextStartingPoint)
                if (value.firstElementCollectSize != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.firstElementCollectSize)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ChartResponse): Unit {
                if (value.returnCode != ResultCode.SUCCESS) ResultCode.ADAPTER.encodeWithTag(writer, 1, value.returnCode)
                if (value.correlationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.correlationId)
                ChartElement.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.element)
                if (value.nextStartingPoint != null) StartingPoint.ADAPTER.encodeWithTag(writer, 4, value.nextStartingPoint)
                if (value.firstElementCollectSize != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.firstElementCollectSize)
                // Unknown bytes, including result code numbers that decode could not map, are
                // written after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ChartResponse {
                var returnCode: ResultCode = ResultCode.SUCCESS
                var correlationId: String = ""
                val element = mutableListOf<ChartElement>()
                var nextStartingPoint: StartingPoint? = null
                var firstElementCollectSize: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  // A result code number with no ResultCode constant keeps returnCode at its
                  // earlier value, which is SUCCESS if none came before. The number is saved as a
                  // varint unknown field under tag 1.
                  1 ->
                  try {
                    returnCode = ResultCode.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  2 -> correlationId = ProtoAdapter.STRING.decode(reader)
                  // Each tag 3 record decodes one ChartElement and appends it, so three records
                  // give a three-item list in wire order. An element with more than one chart set
                  // makes ChartElement's constructor throw here.
                  3 -> element.add(ChartElement.ADAPTER.decode(reader))
                  4 -> nextStartingPoint = StartingPoint.ADAPTER.decode(reader)
                  5 -> firstElementCollectSize = ProtoAdapter.INT32.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
                return ChartResponse(
                    returnCode = returnCode,
                    correlationId = correlationId,
                    element = element,
                    nextStartingPoint = nextStartingPoint,
                    firstElementCollectSize = firstElementCollectSize,
                    unknownFields = unknownFields
                )
            }

            // Each element and the next starting point are redacted and the unknown bytes cleared;
            // returnCode, correlationId and firstElementCollectSize stay as they were.
            public override fun redact(value: ChartResponse): ChartResponse = value.copy(
                element = value.element.redactElements(ChartElement.ADAPTER),
                nextStartingPoint = value.nextStartingPoint?.let(StartingPoint.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
