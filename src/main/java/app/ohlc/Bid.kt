/*
 * Holds a bid's Price, Qty, Status2 and time string, and converts them to and from protobuf bytes
 * with the companion ADAPTER. Under proto3 rules a field at its default (a null message, NO_STATUS
 * or an empty string) is left off the wire. The decoder restores those same defaults when a tag is
 * absent, so both sides agree. Unrecognized tags, and enum numbers the local Status2 lacks, go
 * into unknownFields and are written back after the known fields.
 */
package app.ohlc

import board.Status2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import market.quote.Price
import market.quote.Qty
import okio.ByteString

/**
 * Bid price and qty
 */
class Bid(
  val price: Price? = null,
  val qty: Qty? = null,
  val status: Status2 = Status2.NO_STATUS,
  val time: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Bid, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Bid) return false
    return unknownFields == other.unknownFields
        && price == other.price
        && qty == other.qty
        && status == other.status
        && time == other.time
  }

  override fun hashCode(): Int {
    var result = hashCode
    // With all four fields the value is (((u*37 + p)*37 + q)*37 + s)*37 + t, where each letter is
    // that field's hash and a null message field counts as 0; the result is kept in the inherited
    // hashCode cache.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + (qty?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      result = result * 37 + time.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (price != null) result += """price=$price"""
    if (qty != null) result += """qty=$qty"""
    // Status and time are printed even at their defaults, while a null price or qty is left out.
    result += """status=$status"""
    result += """time=${sanitize(time)}"""
    return result.joinToString(prefix = "Bid{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Bid> = object : ProtoAdapter<Bid>(
      FieldEncoding.LENGTH_DELIMITED, 
      Bid::class, 
      "type.googleapis.com/ohlc.Bid", 
      Syntax.PROTO_3, 
      null
    ) {
      // This must skip exactly the fields that encode skips, or the size taken here would not
      // match the bytes written.
      override fun encodedSize(value: Bid): Int {
        var size = value.unknownFields.size
        if (value.price != null) size += Price.ADAPTER.encodedSizeWithTag(1, value.price)
        if (value.qty != null) size += Qty.ADAPTER.encodedSizeWithTag(2, value.qty)
        if (value.status != Status2.NO_STATUS) size += Status2.ADAPTER.encodedSizeWithTag(3, value.status)
        if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.time)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Bid) {
        if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 1, value.price)
        if (value.qty != null) Qty.ADAPTER.encodeWithTag(writer, 2, value.qty)
        if (value.status != Status2.NO_STATUS) Status2.ADAPTER.encodeWithTag(writer, 3, value.status)
        if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.time)
        writer.writeBytes(value.unknownFields)
      }

      // Only the nested messages are redacted; status and time are copied unchanged and
      // unknownFields is dropped.
      override fun redact(value: Bid): Bid = Bid(
        price = value.price?.let(Price.ADAPTER::redact),
        qty = value.qty?.let(Qty.ADAPTER::redact),
        status = value.status,
        time = value.time,
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): Bid {
        var price: Price? = null
        var qty: Qty? = null
        var status: Status2 = Status2.NO_STATUS
        var time: String = ""
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> price = Price.ADAPTER.decode(reader)
            2 -> qty = Qty.ADAPTER.decode(reader)
            // An enum number missing from Status2 leaves status at NO_STATUS and records the raw
            // value as a varint unknown field, so re-encoding still emits it.
            3 ->  try {
              status = Status2.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Bid(
          price = price,
          qty = qty,
          status = status,
          time = time,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }
  }
}
