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
  val product_code: ProductCode? = null,
  val correlation_id: String = "",
  val thinning_flag: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OhlcSubscribeRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OhlcSubscribeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (product_code != other.product_code) return false
    if (correlation_id != other.correlation_id) return false
    if (thinning_flag != other.thinning_flag) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_code?.hashCode() ?: 0)
      result = result * 37 + correlation_id.hashCode()
      result = result * 37 + thinning_flag.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_code != null) result += """product_code=$product_code"""
    result += """correlation_id=${sanitize(correlation_id)}"""
    result += """thinning_flag=$thinning_flag"""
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
      override fun encodedSize(value: OhlcSubscribeRequest): Int {
        var size = value.unknownFields.size
        if (value.product_code != null) size += ProductCode.ADAPTER.encodedSizeWithTag(1,
            value.product_code)
        if (value.correlation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.correlation_id)
        if (value.thinning_flag != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.thinning_flag)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OhlcSubscribeRequest) {
        if (value.product_code != null) ProductCode.ADAPTER.encodeWithTag(writer, 1,
            value.product_code)
        if (value.correlation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.correlation_id)
        if (value.thinning_flag != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.thinning_flag)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OhlcSubscribeRequest {
        var product_code: ProductCode? = null
        var correlation_id: String = ""
        var thinning_flag: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product_code = ProductCode.ADAPTER.decode(reader)
            2 -> correlation_id = ProtoAdapter.STRING.decode(reader)
            3 -> thinning_flag = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OhlcSubscribeRequest(
          product_code = product_code,
          correlation_id = correlation_id,
          thinning_flag = thinning_flag,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: OhlcSubscribeRequest): OhlcSubscribeRequest = OhlcSubscribeRequest(
        product_code = value.product_code?.let(ProductCode.ADAPTER::redact),
        correlation_id = value.correlation_id,
        thinning_flag = value.thinning_flag,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
