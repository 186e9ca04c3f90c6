/*
 * Holds a proto3 subscription request with an optional nested product code, a correlation string
 * and a thinning flag. It converts the request to and from protobuf bytes through the Wire adapter
 * in the companion object. The adapter's encodedSize and encode both skip any field left at its
 * default, so the two must apply the same checks. decode rebuilds an instance and keeps
 * unrecognised tags as unknownFields, so they are written back out unchanged.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.sanitize
import market.quote.ProductCode
import okio.ByteString

class OhlcSubscribeRequest(
  val productCode: ProductCode? = null,
  val correlationId: String = "",
  val thinningFlag: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OhlcSubscribeRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling newBuilder always throws, so instances are built through the constructor with named
   * arguments.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OhlcSubscribeRequest) return false
    // Equality includes the preserved unknown bytes, so two requests with the same three fields
    // but different unknownFields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (productCode != other.productCode) return false
    if (correlationId != other.correlationId) return false
    if (thinningFlag != other.thinningFlag) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class's hashCode slot, where 0 means not yet computed; a hash
    // that happens to come out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (productCode?.hashCode() ?: 0)
      result = result * 37 + correlationId.hashCode()
      result = result * 37 + thinningFlag.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // productCode is listed only when present, while the string and the flag are always shown,
    // even at their defaults.
    if (productCode != null) result += """product_code=$productCode"""
    result += """correlation_id=${sanitize(correlationId)}"""
    result += """thinning_flag=$thinningFlag"""
    return result.joinToString(prefix = "OhlcSubscribeRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OhlcSubscribeRequest> = object :
        ProtoAdapter<OhlcSubscribeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      OhlcSubscribeRequest::class, 
      "type.googleapis.com/ohlc.OhlcSubscribeRequest", 
      PROTO_3, 
      null
    ) {
      // Must agree with encode byte for byte. For example, thinningFlag true adds 2 bytes (one key
      // byte for tag 3 and one varint byte), and correlationId "abc" adds 5 bytes (key, length,
      // then three bytes of text).
      override fun encodedSize(value: OhlcSubscribeRequest): Int {
        var size = value.unknownFields.size
        if (value.productCode != null) size += ProductCode.ADAPTER.encodedSizeWithTag(1,
            value.productCode)
        if (value.correlationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.correlationId)
        if (value.thinningFlag != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.thinningFlag)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OhlcSubscribeRequest) {
        if (value.productCode != null) ProductCode.ADAPTER.encodeWithTag(writer, 1,
            value.productCode)
        if (value.correlationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.correlationId)
        if (value.thinningFlag != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.thinningFlag)
        // Unknown fields are written after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OhlcSubscribeRequest {
        var productCode: ProductCode? = null
        var correlationId: String = ""
        var thinningFlag: Boolean = false
        // forEachTag reads until the message ends and returns the bytes captured by
        // readUnknownField for every tag other than 1 to 3.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 in the input replaces the product code read earlier instead of
            // merging with it.
            1 -> productCode = ProductCode.ADAPTER.decode(reader)
            2 -> correlationId = ProtoAdapter.STRING.decode(reader)
            3 -> thinningFlag = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OhlcSubscribeRequest(
          productCode = productCode,
          correlationId = correlationId,
          thinningFlag = thinningFlag,
          unknownFields = unknownFields
        )
      }

      // The nested product code is redacted by its own adapter, the string and the flag are copied
      // as they are, and the unknown fields are dropped.
      override fun redact(value: OhlcSubscribeRequest): OhlcSubscribeRequest = OhlcSubscribeRequest(
        productCode = value.productCode?.let(ProductCode.ADAPTER::redact),
        correlationId = value.correlationId,
        thinningFlag = value.thinningFlag,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
