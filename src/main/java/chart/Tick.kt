/*
 * Represents one tick bar as an immutable proto3 message: date, time, sequence number, open, high,
 * low and close prices, and volume. The companion ADAPTER handles the wire format. The three
 * scalars go through the built-in STRING and INT64 adapters, and the Price and Qty fields go
 * through their own nested adapters. encodedSize, encode and decode all walk the same eight tags
 * in the same order. Adding or renumbering a field means changing all three, as well as equals,
 * hashCode, toString and redact.
 */
package chart

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import market.quote.Price
import market.quote.Qty
import okio.ByteString

public class Tick(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val date: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val time: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val seqNo: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "market.quote.Price#ADAPTER",
  )
  public val openPrice: Price? = null,
  @field:WireField(
    tag = 5,
    adapter = "market.quote.Price#ADAPTER",
  )
  public val highPrice: Price? = null,
  @field:WireField(
    tag = 6,
    adapter = "market.quote.Price#ADAPTER",
  )
  public val lowPrice: Price? = null,
  @field:WireField(
    tag = 7,
    adapter = "market.quote.Price#ADAPTER",
  )
  public val closePrice: Price? = null,
  @field:WireField(
    tag = 8,
    adapter = "market.quote.Qty#ADAPTER",
  )
  public val volume: Qty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Tick, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Unknown fields are compared before the declared fields, so preserved unknown bytes alone can
   * make two ticks unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tick) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (time != other.time) return false
    if (seqNo != other.seqNo) return false
    if (openPrice != other.openPrice) return false
    if (highPrice != other.highPrice) return false
    if (lowPrice != other.lowPrice) return false
    if (closePrice != other.closePrice) return false
    if (volume != other.volume) return false
    return true
  }

  /**
   * The hash is built from the unknown fields and then the eight fields in tag order, multiplying
   * by 37 at each step. It is cached in the base class with 0 meaning not computed, and a null
   * Price or Qty contributes 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + date.hashCode()
      result = result * 37 + time.hashCode()
      result = result * 37 + seqNo.hashCode()
      result = result * 37 + openPrice.hashCode()
      result = result * 37 + highPrice.hashCode()
      result = result * 37 + lowPrice.hashCode()
      result = result * 37 + closePrice.hashCode()
      result = result * 37 + volume.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * date, time and seq_no always appear, even when empty or 0, while the five nested fields appear
   * only when non-null. Labels use the proto names, such as seq_no and open_price, not the Kotlin
   * property names.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """date=${sanitize(date)}"""
    result += """time=${sanitize(time)}"""
    result += """seq_no=$seqNo"""
    if (openPrice != null) result += """open_price=$openPrice"""
    if (highPrice != null) result += """high_price=$highPrice"""
    if (lowPrice != null) result += """low_price=$lowPrice"""
    if (closePrice != null) result += """close_price=$closePrice"""
    if (volume != null) result += """volume=$volume"""
    return result.joinToString(prefix = "Tick{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Tick> = object : ProtoAdapter<Tick>(
      FieldEncoding.LENGTH_DELIMITED, 
      Tick::class, 
      "type.googleapis.com/chart.Tick", 
      PROTO_3, 
      null
    ) {
      // Defaults are left out, matching encode. A seqNo of 300 adds 3 bytes: 1 key byte plus a
      // 2-byte varint. INT64 is a plain varint, so any negative seqNo takes 10 value bytes. Each
      // non-null Price or Qty adds a key, a length prefix and its own size, and a null one adds 0.
      override fun encodedSize(value: Tick): Int {
        var size = value.unknownFields.size
        if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.date)
        if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.time)
        if (value.seqNo != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.seqNo)
        size += Price.ADAPTER.encodedSizeWithTag(4, value.openPrice)
        size += Price.ADAPTER.encodedSizeWithTag(5, value.highPrice)
        size += Price.ADAPTER.encodedSizeWithTag(6, value.lowPrice)
        size += Price.ADAPTER.encodedSizeWithTag(7, value.closePrice)
        size += Qty.ADAPTER.encodedSizeWithTag(8, value.volume)
        return size
      }

      // Fields are written in ascending tag order, followed by the raw unknown bytes. Because
      // defaults are skipped, a seqNo of 0 and a missing seqNo decode to the same value.
      override fun encode(writer: ProtoWriter, value: Tick) {
        if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date)
        if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time)
        if (value.seqNo != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seqNo)
        Price.ADAPTER.encodeWithTag(writer, 4, value.openPrice)
        Price.ADAPTER.encodeWithTag(writer, 5, value.highPrice)
        Price.ADAPTER.encodeWithTag(writer, 6, value.lowPrice)
        Price.ADAPTER.encodeWithTag(writer, 7, value.closePrice)
        Qty.ADAPTER.encodeWithTag(writer, 8, value.volume)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts at its default, so missing tags yield "", 0 or null. A repeated tag
      // keeps the last value, and any tag above 8 or otherwise unlisted goes into unknownFields.
      override fun decode(reader: ProtoReader): Tick {
        var date: String = ""
        var time: String = ""
        var seqNo: Long = 0L
        var openPrice: Price? = null
        var highPrice: Price? = null
        var lowPrice: Price? = null
        var closePrice: Price? = null
        var volume: Qty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> date = ProtoAdapter.STRING.decode(reader)
            2 -> time = ProtoAdapter.STRING.decode(reader)
            3 -> seqNo = ProtoAdapter.INT64.decode(reader)
            4 -> openPrice = Price.ADAPTER.decode(reader)
            5 -> highPrice = Price.ADAPTER.decode(reader)
            6 -> lowPrice = Price.ADAPTER.decode(reader)
            7 -> closePrice = Price.ADAPTER.decode(reader)
            8 -> volume = Qty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Tick(
          date = date,
          time = time,
          seqNo = seqNo,
          openPrice = openPrice,
          highPrice = highPrice,
          lowPrice = lowPrice,
          closePrice = closePrice,
          volume = volume,
          unknownFields = unknownFields
        )
      }

      // The scalars are copied unchanged. Each non-null price and the volume are passed through
      // their own adapter's redact, and the unknown fields are dropped.
      override fun redact(value: Tick): Tick = Tick(
        date = value.date,
        time = value.time,
        seqNo = value.seqNo,
        openPrice = value.openPrice?.let(Price.ADAPTER::redact),
        highPrice = value.highPrice?.let(Price.ADAPTER::redact),
        lowPrice = value.lowPrice?.let(Price.ADAPTER::redact),
        closePrice = value.closePrice?.let(Price.ADAPTER::redact),
        volume = value.volume?.let(Qty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
