/*
 * BoardElement is a proto3 message that holds one choice among six nested kinds: a bid, an ask,
 * buy and sell market-order quantities, and under-bid and over-ask quantities. The constructor
 * rejects any instance with more than one of them set. The companion ADAPTER writes the chosen
 * member under its tag from 1 to 6, decodes it back and redacts it through that member's own
 * adapter. Unknown bytes kept from decoding count in equality and hashing and are written back on
 * encode.
 */
package board

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import okio.ByteString

@Suppress("DEPRECATION")
class BoardElement(
  val bid: Bid? = null,
  val ask: Ask? = null,
  val buyMarketOrderQty: BuyMarketOrderQty? = null,
  val sellMarketOrderQty: SellMarketOrderQty? = null,
  val underBidQty: UnderBidQty? = null,
  val overAskQty: OverAskQty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BoardElement, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

  init {
    // The six fields form a oneof. Passing two or more non-null members throws
    // IllegalArgumentException, and decode builds through this constructor, so a stream carrying
    // both tag 1 and tag 2 fails there. All six null is allowed and means nothing is chosen.
    require(countNonNull(bid, ask, buyMarketOrderQty, sellMarketOrderQty, underBidQty, overAskQty) <= 1) {
      "At most one of bid, ask, buy_market_order_qty, sell_market_order_qty, under_bid_qty, over_ask_qty may be non-null"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoardElement) return false
    // Unknown bytes must also match, so elements with the same member but different retained
    // unknown data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (bid != other.bid) return false
    if (ask != other.ask) return false
    if (buyMarketOrderQty != other.buyMarketOrderQty) return false
    if (sellMarketOrderQty != other.sellMarketOrderQty) return false
    if (underBidQty != other.underBidQty) return false
    if (overAskQty != other.overAskQty) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with zero meaning not computed. Each null member
    // adds 0 before the next multiply by 37, so which slot holds a value changes the hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (bid?.hashCode() ?: 0)
      result = result * 37 + (ask?.hashCode() ?: 0)
      result = result * 37 + (buyMarketOrderQty?.hashCode() ?: 0)
      result = result * 37 + (sellMarketOrderQty?.hashCode() ?: 0)
      result = result * 37 + (underBidQty?.hashCode() ?: 0)
      result = result * 37 + (overAskQty?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the chosen member, if any, is printed under its proto field name; an empty element
    // prints as BoardElement{}.
    if (bid != null) result += "bid=$bid"
    if (ask != null) result += "ask=$ask"
    if (buyMarketOrderQty != null) result += "buy_market_order_qty=$buyMarketOrderQty"
    if (sellMarketOrderQty != null) result += "sell_market_order_qty=$sellMarketOrderQty"
    if (underBidQty != null) result += "under_bid_qty=$underBidQty"
    if (overAskQty != null) result += "over_ask_qty=$overAskQty"
    return result.joinToString(prefix = "BoardElement{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BoardElement> = object : ProtoAdapter<BoardElement>(
      FieldEncoding.LENGTH_DELIMITED, 
      BoardElement::class, 
      "type.googleapis.com/board.BoardElement", 
      Syntax.PROTO_3, 
      null
    ) {
      override fun encodedSize(value: BoardElement): Int {
        var size = value.unknownFields.size
        // There is no default check as in Ask: encodedSizeWithTag returns 0 for a null value,
        // while a set member is counted even when its own content is empty, as proto3 oneof
        // members are.
        size += Bid.ADAPTER.encodedSizeWithTag(1, value.bid)
        size += Ask.ADAPTER.encodedSizeWithTag(2, value.ask)
        size += BuyMarketOrderQty.ADAPTER.encodedSizeWithTag(3, value.buyMarketOrderQty)
        size += SellMarketOrderQty.ADAPTER.encodedSizeWithTag(4, value.sellMarketOrderQty)
        size += UnderBidQty.ADAPTER.encodedSizeWithTag(5, value.underBidQty)
        size += OverAskQty.ADAPTER.encodedSizeWithTag(6, value.overAskQty)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BoardElement) {
        // encodeWithTag writes nothing for a null value, so by the constructor rule at most one of
        // tags 1 to 6 is emitted, followed by the retained unknown bytes.
        Bid.ADAPTER.encodeWithTag(writer, 1, value.bid)
        Ask.ADAPTER.encodeWithTag(writer, 2, value.ask)
        BuyMarketOrderQty.ADAPTER.encodeWithTag(writer, 3, value.buyMarketOrderQty)
        SellMarketOrderQty.ADAPTER.encodeWithTag(writer, 4, value.sellMarketOrderQty)
        UnderBidQty.ADAPTER.encodeWithTag(writer, 5, value.underBidQty)
        OverAskQty.ADAPTER.encodeWithTag(writer, 6, value.overAskQty)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BoardElement {
        var bid: Bid? = null
        var ask: Ask? = null
        var buyMarketOrderQty: BuyMarketOrderQty? = null
        var sellMarketOrderQty: SellMarketOrderQty? = null
        var underBidQty: UnderBidQty? = null
        var overAskQty: OverAskQty? = null
        // Each known tag decodes into its own variable. If a tag repeats, the later message
        // replaces the earlier one, not merged with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bid = Bid.ADAPTER.decode(reader)
            2 -> ask = Ask.ADAPTER.decode(reader)
            3 -> buyMarketOrderQty = BuyMarketOrderQty.ADAPTER.decode(reader)
            4 -> sellMarketOrderQty = SellMarketOrderQty.ADAPTER.decode(reader)
            5 -> underBidQty = UnderBidQty.ADAPTER.decode(reader)
            6 -> overAskQty = OverAskQty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BoardElement(
          bid = bid,
          ask = ask,
          buyMarketOrderQty = buyMarketOrderQty,
          sellMarketOrderQty = sellMarketOrderQty,
          underBidQty = underBidQty,
          overAskQty = overAskQty,
          unknownFields = unknownFields
        )
      }

      // Only the chosen member is redacted, through its type's adapter. At most one input member
      // is non-null, so the constructor check still passes, and unknown bytes are dropped.
      override fun redact(value: BoardElement): BoardElement = BoardElement(
        bid = value.bid?.let(Bid.ADAPTER::redact),
        ask = value.ask?.let(Ask.ADAPTER::redact),
        buyMarketOrderQty = value.buyMarketOrderQty?.let(BuyMarketOrderQty.ADAPTER::redact),
        sellMarketOrderQty = value.sellMarketOrderQty?.let(SellMarketOrderQty.ADAPTER::redact),
        underBidQty = value.underBidQty?.let(UnderBidQty.ADAPTER::redact),
        overAskQty = value.overAskQty?.let(OverAskQty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
