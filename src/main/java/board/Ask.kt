/*
 * Ask is a proto3 message holding a position number, an optional price and quantity, and a status.
 * Its companion ADAPTER sizes, encodes, decodes and redacts it with the Wire runtime. Bytes it
 * cannot recognise on decode are kept in unknownFields, written back on encode, and counted by
 * equals and hashCode.
 */
package board

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import market.quote.Price
import market.quote.Qty

class Ask(
  val index: Int = 0,
  val price: Price? = null,
  val qty: Qty? = null,
  val status: Status2 = Status2.NO_STATUS,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Ask, Nothing>(ADAPTER, unknownFields) {
  /**
   * Proto3 messages here have no builder, so this always throws AssertionError; create instances
   * through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ask) return false
    // Retained unknown bytes must match too, so asks with identical fields but different unknown
    // data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (index != other.index) return false
    if (price != other.price) return false
    if (qty != other.qty) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class field, and zero means not yet computed, so a hash that
    // really is zero is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + index
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + (qty?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Index and status are printed even at their defaults, while price and qty appear only when
    // set.
    result += "index=$index"
    if (price != null) result += "price=$price"
    if (qty != null) result += "qty=$qty"
    result += "status=$status"
    return result.joinToString(prefix = "Ask{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Ask> = object : ProtoAdapter<Ask>(
      FieldEncoding.LENGTH_DELIMITED, 
      Ask::class, 
      "type.googleapis.com/board.Ask", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: Ask): Int {
        var size = value.unknownFields.size
        // Proto3 omits defaults: an index of 0 or NO_STATUS adds no bytes. These checks must match
        // those in encode, or the size will disagree with what is written.
        if (value.index != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.index)
        if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(2, value.price)
        if (value.qty != null) size += Qty.ADAPTER.encodedSizeWithTag(3, value.qty)
        if (value.status != Status2.NO_STATUS) size += Status2.ADAPTER.encodedSizeWithTag(5, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Ask) {
        if (value.index != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index)
        if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 2, value.price)
        if (value.qty != null) Qty.ADAPTER.encodeWithTag(writer, 3, value.qty)
        if (value.status != Status2.NO_STATUS) Status2.ADAPTER.encodeWithTag(writer, 5, value.status)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Ask {
        var index: Int = 0
        var price: Price? = null
        var qty: Qty? = null
        var status: Status2 = Status2.NO_STATUS
        // forEachTag returns the bytes of every field sent to readUnknownField, and tag 4 has no
        // case, so it goes there; if a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> index = ProtoAdapter.INT32.decode(reader)
            2 -> price = Price.ADAPTER.decode(reader)
            3 -> qty = Qty.ADAPTER.decode(reader)
            5 -> try {
              status = Status2.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A status number Status2 lacks, such as 42, is stored as a varint unknown field,
              // and status keeps its prior value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Ask(
          index = index,
          price = price,
          qty = qty,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Nested price and qty go through their own adapters' redact, and unknown bytes are dropped.
      override fun redact(value: Ask): Ask = Ask(
        index = value.index,
        price = value.price?.let(Price.ADAPTER::redact),
        qty = value.qty?.let(Qty.ADAPTER::redact),
        status = value.status,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
