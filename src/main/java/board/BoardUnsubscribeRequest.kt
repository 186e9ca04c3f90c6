/*
 * Defines the request to end a board subscription for a product. It carries the same product code
 * and correlation id as the subscribe request but has no thinning flag. Its companion ProtoAdapter
 * maps field 1 to the product code and field 2 to the correlation id, skips each one at its
 * default, and carries unrecognised tags through unknownFields.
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

class BoardUnsubscribeRequest(
  val productCode: ProductCode? = null,
  val correlationId: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BoardUnsubscribeRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  /**
   * unknownFields are compared before the declared fields, and any difference there makes two
   * requests unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoardUnsubscribeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (productCode != other.productCode) return false
    if (correlationId != other.correlationId) return false
    return true
  }

  /**
   * The combined value is cached in super.hashCode; each step multiplies by 37, so the order of
   * the fields changes the result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (productCode?.hashCode() ?: 0)
    result = result * 37 + correlationId.hashCode()
    super.hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no product code, the output holds only correlation_id, escaped by sanitize.
    if (productCode != null) result += """product_code=$productCode"""
    result += """correlation_id=${sanitize(correlationId)}"""
    return result.joinToString(prefix = "BoardUnsubscribeRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BoardUnsubscribeRequest> =
        object : ProtoAdapter<BoardUnsubscribeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      BoardUnsubscribeRequest::class, 
      "type.googleapis.com/board.BoardUnsubscribeRequest", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must match what encode writes: an unset product code and an empty id give exactly
      // unknownFields.size, so a freshly built request encodes to 0 bytes.
      override fun encodedSize(value: BoardUnsubscribeRequest): Int {
        var size = value.unknownFields.size
        if (value.productCode != null) size +=
            ProductCode.ADAPTER.encodedSizeWithTag(1, value.productCode)
        if (value.correlationId != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.correlationId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BoardUnsubscribeRequest) {
        if (value.productCode != null) ProductCode.ADAPTER.encodeWithTag(writer, 1, value.productCode)
        if (value.correlationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.correlationId)
        writer.writeBytes(value.unknownFields)
      }

      // The product code goes through its adapter's redact, the correlation id is left untouched,
      // and unknownFields are dropped.
      override fun redact(value: BoardUnsubscribeRequest): BoardUnsubscribeRequest = BoardUnsubscribeRequest(
        productCode = value.productCode?.let(ProductCode.ADAPTER::redact),
        correlationId = value.correlationId,
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): BoardUnsubscribeRequest {
        var productCode: ProductCode? = null
        var correlationId: String = ""
        val token = reader.beginMessage()
        while (true) {
          // Tags are read in wire order, and a repeated tag 1 or 2 replaces the earlier value
          // rather than merging with it.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> productCode = ProductCode.ADAPTER.decode(reader)
            2 -> correlationId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A tag 3, for example, is not a field of this message, so its bytes are kept in
        // unknownFields here and encode writes them out again.
        return BoardUnsubscribeRequest(
          productCode = productCode,
          correlationId = correlationId,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }
  }
}
