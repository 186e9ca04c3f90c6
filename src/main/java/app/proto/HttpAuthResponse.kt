/*
 * Protocol Buffers message carrying one enum field, result_code at tag 1, whose default is
 * SUCCESS, plus unknown fields kept as bytes. Encoding omits the field when it is SUCCESS, so an
 * empty payload decodes back to SUCCESS. On decode, an enum number that AuthResultCode does not
 * know is kept in the unknown fields instead of failing. The unchanged bytes are written again on
 * encode, so such a number survives a round trip.
 */
package app.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

class HttpAuthResponse(
  val resultCode: AuthResultCode = AuthResultCode.SUCCESS,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HttpAuthResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HttpAuthResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (resultCode != other.resultCode) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An enum's hashCode is identity-based, so this value can differ between process runs,
      // though it stays fixed for this instance.
      result = result * 37 + resultCode.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Prints the constant name, for example result_code=AUTH_ERROR. Unknown fields are not shown.
    result += """result_code=$resultCode"""
    return result.joinToString(prefix = "HttpAuthResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HttpAuthResponse> = object :
        ProtoAdapter<HttpAuthResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      HttpAuthResponse::class, 
      "type.googleapis.com/auth.HttpAuthResponse", 
      PROTO_3, 
      null
    ) {
      override fun encodedSize(value: HttpAuthResponse): Int {
        var size = value.unknownFields.size
        // SUCCESS costs nothing. AUTH_ERROR (2) adds one key byte and one varint byte, two bytes
        // in all.
        if (value.resultCode != AuthResultCode.SUCCESS) size += AuthResultCode.ADAPTER.encodedSizeWithTag(1,
            value.resultCode)
        return size
      }

      override fun encode(writer: ProtoWriter, value: HttpAuthResponse) {
        if (value.resultCode != AuthResultCode.SUCCESS) AuthResultCode.ADAPTER.encodeWithTag(writer, 1,
            value.resultCode)
        // Unknown bytes go after the known field, so an unrecognized code saved during decode is
        // written out again.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HttpAuthResponse {
        var resultCode: AuthResultCode = AuthResultCode.SUCCESS
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unknown number such as 5 raises EnumConstantNotFoundException. The number is then
            // stored as a varint unknown field, and resultCode keeps its last value, SUCCESS if
            // tag 1 was not seen before.
            1 -> try { resultCode = AuthResultCode.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return HttpAuthResponse(
          resultCode = resultCode,
          unknownFields = unknownFields
        )
      }

      // Keeps the result code and clears the unknown bytes, including any unrecognized code saved
      // during decode.
      override fun redact(value: HttpAuthResponse): HttpAuthResponse = HttpAuthResponse(
        resultCode = value.resultCode,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
