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
  public val seq_no: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "market.quote.Price#ADAPTER",
  )
  public val open_price: Price? = null,
  @field:WireField(
    tag = 5,
    adapter = "market.quote.Price#ADAPTER",
  )
  public val high_price: Price? = null,
  @field:WireField(
    tag = 6,
    adapter = "market.quote.Price#ADAPTER",
  )
  public val low_price: Price? = null,
  @field:WireField(
    tag = 7,
    adapter = "market.quote.Price#ADAPTER",
  )
  public val close_price: Price? = null,
  @field:WireField(
    tag = 8,
    adapter = "market.quote.Qty#ADAPTER",
  )
  public val volume: Qty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Tick, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tick) return false
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (time != other.time) return false
    if (seq_no != other.seq_no) return false
    if (open_price != other.open_price) return false
    if (high_price != other.high_price) return false
    if (low_price != other.low_price) return false
    if (close_price != other.close_price) return false
    if (volume != other.volume) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + date.hashCode()
      result = result * 37 + time.hashCode()
      result = result * 37 + seq_no.hashCode()
      result = result * 37 + open_price.hashCode()
      result = result * 37 + high_price.hashCode()
      result = result * 37 + low_price.hashCode()
      result = result * 37 + close_price.hashCode()
      result = result * 37 + volume.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """date=${sanitize(date)}"""
    result += """time=${sanitize(time)}"""
    result += """seq_no=$seq_no"""
    if (open_price != null) result += """open_price=$open_price"""
    if (high_price != null) result += """high_price=$high_price"""
    if (low_price != null) result += """low_price=$low_price"""
    if (close_price != null) result += """close_price=$close_price"""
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
      override fun encodedSize(value: Tick): Int {
        var size = value.unknownFields.size
        if (value.date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.date)
        if (value.time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.time)
        if (value.seq_no != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.seq_no)
        size += Price.ADAPTER.encodedSizeWithTag(4, value.open_price)
        size += Price.ADAPTER.encodedSizeWithTag(5, value.high_price)
        size += Price.ADAPTER.encodedSizeWithTag(6, value.low_price)
        size += Price.ADAPTER.encodedSizeWithTag(7, value.close_price)
        size += Qty.ADAPTER.encodedSizeWithTag(8, value.volume)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Tick) {
        if (value.date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date)
        if (value.time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time)
        if (value.seq_no != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seq_no)
        Price.ADAPTER.encodeWithTag(writer, 4, value.open_price)
        Price.ADAPTER.encodeWithTag(writer, 5, value.high_price)
        Price.ADAPTER.encodeWithTag(writer, 6, value.low_price)
        Price.ADAPTER.encodeWithTag(writer, 7, value.close_price)
        Qty.ADAPTER.encodeWithTag(writer, 8, value.volume)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Tick {
        var date: String = ""
        var time: String = ""
        var seq_no: Long = 0L
        var open_price: Price? = null
        var high_price: Price? = null
        var low_price: Price? = null
        var close_price: Price? = null
        var volume: Qty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> date = ProtoAdapter.STRING.decode(reader)
            2 -> time = ProtoAdapter.STRING.decode(reader)
            3 -> seq_no = ProtoAdapter.INT64.decode(reader)
            4 -> open_price = Price.ADAPTER.decode(reader)
            5 -> high_price = Price.ADAPTER.decode(reader)
            6 -> low_price = Price.ADAPTER.decode(reader)
            7 -> close_price = Price.ADAPTER.decode(reader)
            8 -> volume = Qty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Tick(
          date = date,
          time = time,
          seq_no = seq_no,
          open_price = open_price,
          high_price = high_price,
          low_price = low_price,
          close_price = close_price,
          volume = volume,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: Tick): Tick = Tick(
        date = value.date,
        time = value.time,
        seq_no = value.seq_no,
        open_price = value.open_price?.let(Price.ADAPTER::redact),
        high_price = value.high_price?.let(Price.ADAPTER::redact),
        low_price = value.low_price?.let(Price.ADAPTER::redact),
        close_price = value.close_price?.let(Price.ADAPTER::redact),
        volume = value.volume?.let(Qty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
