/*
 * Defines the reply to a board subscription: a result code and a correlation id, encoded and
 * decoded by the companion's Wire ProtoAdapter. ResultCode.SUCCESS is the default, so a successful
 * reply omits field 1 entirely, and a reply with neither field set encodes to its unknown bytes
 * alone. Decode tolerates result codes this build does not know by storing them as unknown varints
 * instead of failing.
 */
package board

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BoardSubscribeResponse(
  val returnCode: ResultCode = ResultCode.SUCCESS,
  val correlationId: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BoardSubscribeResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  /**
   * unknownFields take part in equality, so two replies that decoded different unrecognised result
   * codes are unequal even though both report SUCCESS.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoardSubscribeResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (returnCode != other.returnCode) return false
    if (correlationId != other.correlationId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + returnCode.hashCode()
    result = result * 37 + correlationId.hashCode()
    super.hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always listed, even a SUCCESS code and an empty id.
    result += """return_code=$returnCode"""
    result += """correlation_id=${sanitize(correlationId)}"""
    return result.joinToString(prefix = "BoardSubscribeResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BoardSubscribeResponse> = object : ProtoAdapter<BoardSubscribeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      BoardSubscribeResponse::class, 
      "type.googleapis.com/board.BoardSubscribeResponse", 
      Syntax.PROTO_3, 
      null
    ) {
      // Only non-default fields are counted; for example, a SUCCESS reply with correlationId "id1"
      // costs 5 bytes plus any unknown bytes.
      override fun encodedSize(value: BoardSubscribeResponse): Int {
        var size = value.unknownFields.size
        if (value.returnCode != ResultCode.SUCCESS) size += ResultCode.ADAPTER.encodedSizeWithTag(1, value.returnCode)
        if (value.correlationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.correlationId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BoardSubscribeResponse) {
        if (value.returnCode != ResultCode.SUCCESS) ResultCode.ADAPTER.encodeWithTag(writer, 1,
            value.returnCode)
        if (value.correlationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.correlationId)
        writer.writeBytes(value.unknownFields)
      }

      // Neither field is redacted; only unknownFields are dropped.
      override fun redact(value: BoardSubscribeResponse): BoardSubscribeResponse = BoardSubscribeResponse(
        returnCode = value.returnCode,
        correlationId = value.correlationId,
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): BoardSubscribeResponse {
        var returnCode: ResultCode = ResultCode.SUCCESS
        var correlationId: String = ""
        val token = reader.beginMessage()
        while (true) {
          // Reading stops at the -1 sentinel, and any other unlisted tag is copied into the
          // unknown-field buffer.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // When the value is unrecognised, returnCode keeps its earlier value (SUCCESS if
            // none). The raw number later goes back out through unknownFields under tag 1, since
            // encode skips the SUCCESS default.
            1 -> try {
              returnCode = ResultCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognised enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> correlationId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BoardSubscribeResponse(
          returnCode = returnCode,
          correlationId = correlationId,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }
  }
}
