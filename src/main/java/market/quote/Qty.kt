/*
 * Qty wraps a single 64-bit quantity for protobuf. ADAPTER encodes field 1 as an INT64 varint only
 * when it is non-zero, and decodes an absent field as 0. Unrecognised tags are preserved as
 * unknown fields, compared in equals and hashCode, and written back after field 1.
 */
package market.quote

import okio.ByteString
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax

class Qty(
  /**
   * 數量
   */
  val qty: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Qty, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Qty) return false
    if (unknownFields != other.unknownFields) return false
    if (qty != other.qty) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and stored in the inherited hashCode field, where zero counts as
    // not yet cached.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + qty.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """qty=$qty"""
    return result.joinToString(prefix = "Qty{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Qty> = object : ProtoAdapter<Qty>(
      FieldEncoding.LENGTH_DELIMITED, 
      Qty::class, 
      "type.googleapis.com/common.Qty", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: Qty): Int {
        var size = value.unknownFields.size
        // INT64 varints grow with magnitude. qty 100 costs 2 bytes with the tag, while a negative
        // value such as -1 takes a 10-byte varint, 11 bytes in all.
        if (value.qty != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.qty)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Qty) {
        if (value.qty != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.qty)
        writer.writeBytes(value.unknownFields)
      }

      // Only the unknown fields are dropped; qty is kept as it is.
      override fun redact(value: Qty): Qty = Qty(
        qty = value.qty,
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): Qty {
        var qty: Long = 0L
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // A later field 1 replaces an earlier one.
            1 -> qty = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Qty(
          qty = qty,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }
  }
}
