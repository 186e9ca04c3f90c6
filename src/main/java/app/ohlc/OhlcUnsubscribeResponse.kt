package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class OhlcUnsubscribeResponse(
  val return_code: ResultCode = ResultCode.SUCCESS,
  val correlation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OhlcUnsubscribeResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OhlcUnsubscribeResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (return_code != other.return_code) return false
    if (correlation_id != other.correlation_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + return_code.hashCode()
      result = result * 37 + correlation_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """return_code=$return_code"""
    result += """correlation_id=${sanitize(correlation_id)}"""
    return result.joinToString(prefix = "OhlcUnsubscribeResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OhlcUnsubscribeResponse> = object :
        ProtoAdapter<OhlcUnsubscribeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      OhlcUnsubscribeResponse::class, 
      "type.googleapis.com/ohlc.OhlcUnsubscribeResponse", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: OhlcUnsubscribeResponse): Int {
        var size = value.unknownFields.size
        if (value.return_code != ResultCode.SUCCESS) size += ResultCode.ADAPTER.encodedSizeWithTag(1,
            value.return_code)
        if (value.correlation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.correlation_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OhlcUnsubscribeResponse) {
        if (value.return_code != ResultCode.SUCCESS) ResultCode.ADAPTER.encodeWithTag(writer, 1,
            value.return_code)
        if (value.correlation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.correlation_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OhlcUnsubscribeResponse {
        var return_code: ResultCode = ResultCode.SUCCESS
        var correlation_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try { return_code = ResultCode.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> correlation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OhlcUnsubscribeResponse(
          return_code = return_code,
          correlation_id = correlation_id,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: OhlcUnsubscribeResponse): OhlcUnsubscribeResponse = OhlcUnsubscribeResponse(
        return_code = value.return_code,
        correlation_id = value.correlation_id,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
