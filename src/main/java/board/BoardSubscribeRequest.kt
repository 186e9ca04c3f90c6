/*
 * Defines the wire message that asks to subscribe to a product's board. All encoding, sizing,
 * decoding and redaction go through the Wire ProtoAdapter in the companion. Fields follow proto3
 * rules: a field at its default (null product code, empty correlation id, false flag) is left off
 * the wire, and decode gives back that default. Unrecognised tags read during decode are kept in
 * unknownFields and written back after the known fields, so a round trip keeps them.
 */
package board

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import market.quote.ProductCode
import okio.ByteString

class BoardSubscribeRequest(
  val productCode: ProductCode? = null,
  val correlationId: String = "",
  val thinningFlag: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BoardSubscribeRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  /**
   * Equality also compares unknownFields, so two requests with the same three fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoardSubscribeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (productCode != other.productCode) return false
    if (correlationId != other.correlationId) return false
    if (thinningFlag != other.thinningFlag) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet.
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // A null product code contributes 0, which stays consistent with the null-aware check in
    // equals.
    result = result * 37 + (productCode?.hashCode() ?: 0)
    result = result * 37 + correlationId.hashCode()
    result = result * 37 + thinningFlag.hashCode()
    super.hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // product_code is listed only when set, while correlation_id and thinning_flag always appear;
    // sanitize escapes the string value.
    if (productCode != null) result += """product_code=$productCode"""
    result += """correlation_id=${sanitize(correlationId)}"""
    result += """thinning_flag=$thinningFlag"""
    return result.joinToString(prefix = "BoardSubscribeRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BoardSubscribeRequest> = object : ProtoAdapter<BoardSubscribeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      BoardSubscribeRequest::class, 
      "type.googleapis.com/board.BoardSubscribeRequest", 
      Syntax.PROTO_3, 
      null
    ) {
      // This size must agree with encode byte for byte, because an enclosing message
      // length-prefixes this one with it. For example, correlationId "abc" adds 5 bytes (one key
      // byte, one length byte, three characters) and thinningFlag true adds 2, while default
      // values add nothing.
      override fun encodedSize(value: BoardSubscribeRequest): Int {
        var size = value.unknownFields.size
        if (value.productCode != null) size += ProductCode.ADAPTER.encodedSizeWithTag(1, value.productCode)
        if (value.correlationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.correlationId)
        if (value.thinningFlag != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.thinningFlag)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BoardSubscribeRequest) {
        if (value.productCode != null) ProductCode.ADAPTER.encodeWithTag(writer, 1, value.productCode)
        if (value.correlationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.correlationId)
        if (value.thinningFlag != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.thinningFlag)
        writer.writeBytes(value.unknownFields)
      }

      // The product code is redacted by its own adapter, the correlation id and flag are kept as
      // they are, and unknownFields are dropped.
      override fun redact(value: BoardSubscribeRequest): BoardSubscribeRequest = BoardSubscribeRequest(
        productCode = value.productCode?.let(ProductCode.ADAPTER::redact),
        correlationId = value.correlationId,
        thinningFlag = value.thinningFlag,
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): BoardSubscribeRequest {
        var productCode: ProductCode? = null
        var correlationId: String = ""
        var thinningFlag: Boolean = false
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
          // value.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> productCode = ProductCode.ADAPTER.decode(reader)
            2 -> correlationId = ProtoAdapter.STRING.decode(reader)
            3 -> thinningFlag = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields needs the token from beginMessage and returns the bytes
        // collected by readUnknownField.
        return BoardSubscribeRequest(
          productCode = productCode,
          correlationId = correlationId,
          thinningFlag = thinningFlag,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }
  }
}
