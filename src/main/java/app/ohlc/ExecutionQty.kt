/*
 * Pairs an optional `Qty` message with a `time` string as an immutable proto3 message, encoded by
 * its Wire `ADAPTER`. `qty` uses tag 1 and is written through `Qty.ADAPTER`, while `time` uses tag
 * 2 as a string. A null `qty` or an empty `time` is left off the wire. `encodedSize` must sum
 * exactly what `encode` writes, and `decode` returns null and "" for absent fields.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import market.quote.Qty
import okio.ByteString

class ExecutionQty(
  val qty: Qty? = null,
  val time: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExecutionQty, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists; build instances through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExecutionQty) return false
    if (unknownFields != other.unknownFields) return false
    if (qty != other.qty) return false
    if (time != other.time) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null `qty` adds 0, so hashes of a null and a present quantity differ only through this
      // term and `time`.
      result = result * 37 + (qty?.hashCode() ?: 0)
      result = result * 37 + time.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null `qty` is left out of the text, but `time` is always printed, even when empty.
    if (qty != null) result += """qty=$qty"""
    result += """time=${sanitize(time)}"""
    return result.joinToString(prefix = "ExecutionQty{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExecutionQty> = object : ProtoAdapter<ExecutionQty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExecutionQty::class, 
      "type.googleapis.com/ohlc.ExecutionQty", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(`value`: ExecutionQty): Int {
        var size = value.unknownFields.size
        // The nested size comes from `Qty.ADAPTER` plus tag and length prefix; null means the
        // field is absent and costs nothing.
        if (value.qty != null) size += Qty.ADAPTER.encodedSizeWithTag(1, value.qty)
        if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.time)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ExecutionQty) {
        if (value.qty != null) Qty.ADAPTER.encodeWithTag(writer, 1, value.qty)
        if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time)
        // Unknown bytes are appended after tags 1 and 2, in the same order `encodedSize` adds
        // them.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ExecutionQty {
        var qty: Qty? = null
        var time: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the first decoded `Qty` rather than combining with it.
            1 -> qty = Qty.ADAPTER.decode(reader)
            2 -> time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExecutionQty(
          qty = qty,
          time = time,
          unknownFields = unknownFields
        )
      }

      // Redaction is delegated to `Qty.ADAPTER` for the nested quantity, keeps `time`, and empties
      // the unknown bytes.
      override fun redact(`value`: ExecutionQty): ExecutionQty = ExecutionQty(
        qty = value.qty?.let(Qty.ADAPTER::redact),
        time = value.time,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
