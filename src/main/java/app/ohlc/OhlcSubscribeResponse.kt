/*
 * Holds a proto3 subscription reply carrying a result code and a correlation string, along with
 * its Wire adapter for encoding and decoding. ResultCode.SUCCESS is the default and is never
 * written. A successful reply with an empty correlation id therefore encodes to its unknown fields
 * alone, and a reply with no tag 1 decodes as SUCCESS. Decoding keeps enum numbers it does not
 * recognise as unknown fields instead of failing.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class OhlcSubscribeResponse(
  val returnCode: ResultCode = ResultCode.SUCCESS,
  val correlationId: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OhlcSubscribeResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so replies are made only through the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OhlcSubscribeResponse) return false
    // Preserved unknown bytes, including an unrecognised result number, take part in equality.
    if (unknownFields != other.unknownFields) return false
    if (returnCode != other.returnCode) return false
    if (correlationId != other.correlationId) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the same cached-hash scheme as the request: 0 means not computed yet, so a real hash of
    // 0 is recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + returnCode.hashCode()
      result = result * 37 + correlationId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are printed even when they hold their defaults.
    result += """return_code=$returnCode"""
    result += """correlation_id=${sanitize(correlationId)}"""
    return result.joinToString(prefix = "OhlcSubscribeResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OhlcSubscribeResponse> = object :
        ProtoAdapter<OhlcSubscribeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      OhlcSubscribeResponse::class, 
      "type.googleapis.com/ohlc.OhlcSubscribeResponse", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: OhlcSubscribeResponse): Int {
        var size = value.unknownFields.size
        // Uses the same skip conditions as encode, so the computed size matches the bytes written.
        if (value.returnCode != ResultCode.SUCCESS) size += ResultCode.ADAPTER.encodedSizeWithTag(1,
            value.returnCode)
        if (value.correlationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.correlationId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OhlcSubscribeResponse) {
        if (value.returnCode != ResultCode.SUCCESS) ResultCode.ADAPTER.encodeWithTag(writer, 1,
            value.returnCode)
        if (value.correlationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.correlationId)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OhlcSubscribeResponse {
        var returnCode: ResultCode = ResultCode.SUCCESS
        var correlationId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching ResultCode constant throws. The catch leaves returnCode at
            // its current value and stores the raw number as a varint unknown field, so
            // re-encoding writes it back under tag 1.
            1 -> try { returnCode = ResultCode.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> correlationId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OhlcSubscribeResponse(
          returnCode = returnCode,
          correlationId = correlationId,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields changes here, and it is cleared; both declared fields are copied
      // unchanged.
      override fun redact(value: OhlcSubscribeResponse): OhlcSubscribeResponse = OhlcSubscribeResponse(
        returnCode = value.returnCode,
        correlationId = value.correlationId,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
