/*
 * Holds twenty-seven optional nested message values as one Wire proto3 message and converts it to
 * and from the protobuf wire format. The constructor allows at most one of the first twenty-six
 * values to be set, while iDispDataDate sits outside that check. The companion ADAPTER does all
 * wire work: encodedSize and encode walk tags 1 to 27 in the same order, and decode reads tags
 * into locals and passes them to the constructor once. redact rebuilds a copy through each nested
 * adapter. equals, hashCode and toString cover every field, and hashCode caches its result in the
 * Message base.
 */
package app.ohlc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Each property is a nested message type with its own ADAPTER, and null means the field is absent
 * and adds nothing to the encoding. unknownFields keeps the bytes of tags this class does not
 * recognise, so that encode can write them again. The builder type parameter is Nothing, so
 * instances are only made through this constructor.
 */
class OhlcElement(
    val openPrice: OpenPrice? = null,
    val highPrice: HighPrice? = null,
    val lowPrice: LowPrice? = null,
    val currentPrice: CurrentPrice? = null,
    val settlementCurrentPrice: SettlementCurrentPrice? = null,
    val change: Change? = null,
    val changeRatio: ChangeRatio? = null,
    val lastClosePrice: LastClosePrice? = null,
    val volume: Volume? = null,
    val tradingValue: TradingValue? = null,
    val bid: Bid? = null,
    val ask: Ask? = null,
    val tickPrice: TickPrice? = null,
    val lastTradingDate: LastTradeDate? = null,
    val optionIndicator: OptionIndicator? = null,
    val executionQty: ExecutionQty? = null,
    val vwap: Vwap? = null,
    val tradeDate: TradeDate? = null,
    val dataDate: DataDate? = null,
    val bidPrice: BidPrice? = null,
    val askPrice: AskPrice? = null,
    val buySwap: BuySwap? = null,
    val sellSwap: SellSwap? = null,
    val yearlyHighPrice: YearlyHighPrice? = null,
    val yearlyLowPrice: YearlyLowPrice? = null,
    val updateDatetime: UpdateDatetime? = null,
    val iDispDataDate: DispDataDate? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<OhlcElement, Nothing>(ADAPTER, unknownFields) {
    /**
     * The builder type is Nothing, so this always throws AssertionError; to get a changed copy,
     * call the constructor with named arguments.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in proto2 syntax.")

    init {
        // countNonNull tallies the non-null arguments, and a count above 1 makes require throw
        // IllegalArgumentException with the listed names. For example, volume and vwap both set
        // gives a count of 2 and throws, but volume plus iDispDataDate gives 1 and passes, because
        // iDispDataDate is not in the list. Every instance is built through this check, including
        // those made by decode and redact.
        require(
            countNonNull(
                openPrice,
                highPrice,
                lowPrice,
                currentPrice,
                settlementCurrentPrice,
                change,
                changeRatio,
                lastClosePrice,
                volume,
                tradingValue,
                bid,
                ask,
                tickPrice,
                lastTradingDate,
                optionIndicator,
                executionQty,
                vwap,
                tradeDate,
                dataDate,
                bidPrice,
                askPrice,
                buySwap,
                sellSwap,
                yearlyHighPrice,
                yearlyLowPrice,
                updateDatetime,
            ) <= 1,
        ) { "At most one of open_price, high_price, low_price, current_price, settlement_current_price, change, change_ratio, last_close_price, volume, trading_value, bid, ask, tick_price, last_trading_date, option_indicator, execution_qty, vwap, trade_date, data_date, bid_price, ask_price, buy_swap, sell_swap, yearly_high_price, yearly_low_price, update_datetime may be non-null" }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OhlcElement> =
            object : ProtoAdapter<OhlcElement>(
                FieldEncoding.LENGTH_DELIMITED, 
                OhlcElement::class, 
                "type.googleapis.com/ohlc.OhlcElement", 
                Syntax.PROTO_3, 
                null
            ) {
                // The result must equal the exact number of bytes encode writes, because Wire uses
                // it as the length prefix when this message is nested in another.
                // encodedSizeWithTag returns 0 for a null value; otherwise it counts the key, the
                // length varint and the nested body. Example: only volume (tag 9) is set and its
                // body is 3 bytes. The key is (9 shl 3) or 2 = 74, which takes one byte, so 1 + 1
                // + 3 = 5, plus unknownFields.size.
                override fun encodedSize(value: OhlcElement): Int {
                    // The count starts from the unknown bytes because encode appends them
                    // unchanged after the known fields.
                    var size = value.unknownFields.size
                    size += OpenPrice.ADAPTER.encodedSizeWithTag(1, value.openPrice)
                    size += HighPrice.ADAPTER.encodedSizeWithTag(2, value.highPrice)
                    size += LowPrice.ADAPTER.encodedSizeWithTag(3, value.lowPrice)
                    size += CurrentPrice.ADAPTER.encodedSizeWithTag(4, value.currentPrice)
                    size += SettlementCurrentPrice.ADAPTER.encodedSizeWithTag(5, value.settlementCurrentPrice)
                    size += Change.ADAPTER.encodedSizeWithTag(6, value.change)
                    size += ChangeRatio.ADAPTER.encodedSizeWithTag(7, value.changeRatio)
                    size += LastClosePrice.ADAPTER.encodedSizeWithTag(8, value.lastClosePrice)
                    size += Volume.ADAPTER.encodedSizeWithTag(9, value.volume)
                    size += TradingValue.ADAPTER.encodedSizeWithTag(10, value.tradingValue)
                    size += Bid.ADAPTER.encodedSizeWithTag(11, value.bid)
                    size += Ask.ADAPTER.encodedSizeWithTag(12, value.ask)
                    size += TickPrice.ADAPTER.encodedSizeWithTag(13, value.tickPrice)
                    size += LastTradeDate.ADAPTER.encodedSizeWithTag(14, value.lastTradingDate)
                    size += OptionIndicator.ADAPTER.encodedSizeWithTag(15, value.optionIndicator)
                    // From tag 16 upward the key passes 127 and takes two varint bytes, for
                    // example (16 shl 3) or 2 = 130. Tags 1 to 15 take one byte.
                    size += ExecutionQty.ADAPTER.encodedSizeWithTag(16, value.executionQty)
                    size += Vwap.ADAPTER.encodedSizeWithTag(17, value.vwap)
                    size += TradeDate.ADAPTER.encodedSizeWithTag(18, value.tradeDate)
                    size += DataDate.ADAPTER.encodedSizeWithTag(19, value.dataDate)
                    size += BidPrice.ADAPTER.encodedSizeWithTag(20, value.bidPrice)
                    size += AskPrice.ADAPTER.encodedSizeWithTag(21, value.askPrice)
                    size += BuySwap.ADAPTER.encodedSizeWithTag(22, value.buySwap)
                    size += SellSwap.ADAPTER.encodedSizeWithTag(23, value.sellSwap)
                    size += YearlyHighPrice.ADAPTER.encodedSizeWithTag(24, value.yearlyHighPrice)
                    size += YearlyLowPrice.ADAPTER.encodedSizeWithTag(25, value.yearlyLowPrice)
                    size += UpdateDatetime.ADAPTER.encodedSizeWithTag(26, value.updateDatetime)
                    // Tag 27 is sized like the others even when one of tags 1 to 26 is also set,
                    // since the constructor check does not count it.
                    size += DispDataDate.ADAPTER.encodedSizeWithTag(27, value.iDispDataDate)
                    return size
                }

                // Writes the fields in ascending tag order, and encodeWithTag skips null values.
                // Tags and order must stay in step with encodedSize and decode; renumbering a
                // field here alone breaks round-trips and the size prefix.
                override fun encode(writer: ProtoWriter, value: OhlcElement) {
                    OpenPrice.ADAPTER.encodeWithTag(writer, 1, value.openPrice)
                    HighPrice.ADAPTER.encodeWithTag(writer, 2, value.highPrice)
                    LowPrice.ADAPTER.encodeWithTag(writer, 3, value.lowPrice)
                    CurrentPrice.ADAPTER.encodeWithTag(writer, 4, value.currentPrice)
                    SettlementCurrentPrice.ADAPTER.encodeWithTag(writer, 5, value.settlementCurrentPrice)
                    Change.ADAPTER.encodeWithTag(writer, 6, value.change)
                    ChangeRatio.ADAPTER.encodeWithTag(writer, 7, value.changeRatio)
                    LastClosePrice.ADAPTER.encodeWithTag(writer, 8, value.lastClosePrice)
                    Volume.ADAPTER.encodeWithTag(writer, 9, value.volume)
                    TradingValue.ADAPTER.encodeWithTag(writer, 10, value.tradingValue)
                    Bid.ADAPTER.encodeWithTag(writer, 11, value.bid)
                    Ask.ADAPTER.encodeWithTag(writer, 12, value.ask)
                    TickPrice.ADAPTER.encodeWithTag(writer, 13, value.tickPrice)
                    LastTradeDate.ADAPTER.encodeWithTag(writer, 14, value.lastTradingDate)
                    OptionIndicator.ADAPTER.encodeWithTag(writer, 15, value.optionIndicator)
                    ExecutionQty.ADAPTER.encodeWithTag(writer, 16, value.executionQty)
                    Vwap.ADAPTER.encodeWithTag(writer, 17, value.vwap)
                    TradeDate.ADAPTER.encodeWithTag(writer, 18, value.tradeDate)
                    DataDate.ADAPTER.encodeWithTag(writer, 19, value.dataDate)
                    BidPrice.ADAPTER.encodeWithTag(writer, 20, value.bidPrice)
                    AskPrice.ADAPTER.encodeWithTag(writer, 21, value.askPrice)
                    BuySwap.ADAPTER.encodeWithTag(writer, 22, value.buySwap)
                    SellSwap.ADAPTER.encodeWithTag(writer, 23, value.sellSwap)
                    YearlyHighPrice.ADAPTER.encodeWithTag(writer, 24, value.yearlyHighPrice)
                    YearlyLowPrice.ADAPTER.encodeWithTag(writer, 25, value.yearlyLowPrice)
                    UpdateDatetime.ADAPTER.encodeWithTag(writer, 26, value.updateDatetime)
                    DispDataDate.ADAPTER.encodeWithTag(writer, 27, value.iDispDataDate)
                    // Unknown bytes are written last and raw, so fields decoded from a larger
                    // schema survive re-encoding. This has to match the unknownFields.size counted
                    // in encodedSize.
                    writer.writeBytes(value.unknownFields)
                }

                // Each present value goes through its own adapter's redact, and the unknown fields
                // are dropped. Absent values stay null, so the number of set fields is unchanged.
                // Because the copy is built with the constructor, the at-most-one check runs again
                // on it.
                override fun redact(value: OhlcElement): OhlcElement = OhlcElement(
                  openPrice = value.openPrice?.let(OpenPrice.ADAPTER::redact),
                  highPrice = value.highPrice?.let(HighPrice.ADAPTER::redact),
                  lowPrice = value.lowPrice?.let(LowPrice.ADAPTER::redact),
                  currentPrice = value.currentPrice?.let(CurrentPrice.ADAPTER::redact),
                  settlementCurrentPrice = value.settlementCurrentPrice?.let(SettlementCurrentPrice.ADAPTER::redact),
                  change = value.change?.let(Change.ADAPTER::redact),
                  changeRatio = value.changeRatio?.let(ChangeRatio.ADAPTER::redact),
                  lastClosePrice = value.lastClosePrice?.let(LastClosePrice.ADAPTER::redact),
                  volume = value.volume?.let(Volume.ADAPTER::redact),
                  tradingValue = value.tradingValue?.let(TradingValue.ADAPTER::redact),
                  bid = value.bid?.let(Bid.ADAPTER::redact),
                  ask = value.ask?.let(Ask.ADAPTER::redact),
                  tickPrice = value.tickPrice?.let(TickPrice.ADAPTER::redact),
                  lastTradingDate = value.lastTradingDate?.let(LastTradeDate.ADAPTER::redact),
                  optionIndicator = value.optionIndicator?.let(OptionIndicator.ADAPTER::redact),
                  executionQty = value.executionQty?.let(ExecutionQty.ADAPTER::redact),
                  vwap = value.vwap?.let(Vwap.ADAPTER::redact),
                  tradeDate = value.tradeDate?.let(TradeDate.ADAPTER::redact),
                  dataDate = value.dataDate?.let(DataDate.ADAPTER::redact),
                  bidPrice = value.bidPrice?.let(BidPrice.ADAPTER::redact),
                  askPrice = value.askPrice?.let(AskPrice.ADAPTER::redact),
                  buySwap = value.buySwap?.let(BuySwap.ADAPTER::redact),
                  sellSwap = value.sellSwap?.let(SellSwap.ADAPTER::redact),
                  yearlyHighPrice = value.yearlyHighPrice?.let(YearlyHighPrice.ADAPTER::redact),
                  yearlyLowPrice = value.yearlyLowPrice?.let(YearlyLowPrice.ADAPTER::redact),
                  updateDatetime = value.updateDatetime?.let(UpdateDatetime.ADAPTER::redact),
                  iDispDataDate = value.iDispDataDate?.let(DispDataDate.ADAPTER::redact),
                  unknownFields = ByteString.EMPTY
                )

                // Reads one message. The locals start as null, each known tag decodes a nested
                // message into its local, and the constructor is called once at the end. When the
                // same tag appears twice in the stream, the later value overwrites the earlier
                // one. A stream holding two different fields from tags 1 to 26 makes the
                // constructor's require throw IllegalArgumentException out of decode.
                override fun decode(reader: ProtoReader): OhlcElement {
                    var openPrice: OpenPrice? = null
                    var highPrice: HighPrice? = null
                    var lowPrice: LowPrice? = null
                    var currentPrice: CurrentPrice? = null
                    var settlementCurrentPrice: SettlementCurrentPrice? = null
                    var change: Change? = null
                    var changeRatio: ChangeRatio? = null
                    var lastClosePrice: LastClosePrice? = null
                    var volume: Volume? = null
                    var tradingValue: TradingValue? = null
                    var bid: Bid? = null
                    var ask: Ask? = null
                    var tickPrice: TickPrice? = null
                    var lastTradingDate: LastTradeDate? = null
                    var optionIndicator: OptionIndicator? = null
                    var executionQty: ExecutionQty? = null
                    var vwap: Vwap? = null
                    var tradeDate: TradeDate? = null
                    var dataDate: DataDate? = null
                    var bidPrice: BidPrice? = null
                    var askPrice: AskPrice? = null
                    var buySwap: BuySwap? = null
                    var sellSwap: SellSwap? = null
                    var yearlyHighPrice: YearlyHighPrice? = null
                    var yearlyLowPrice: YearlyLowPrice? = null
                    var updateDatetime: UpdateDatetime? = null
                    var iDispDataDate: DispDataDate? = null
                    // The token from beginMessage must be passed to endMessageAndGetUnknownFields.
                    // Together the two calls bracket this message's bytes, so a nested read stops
                    // at its length limit.
                    val token = reader.beginMessage()
                    while (true) {
                        // nextTag returns -1 once this message's bytes are used up; that is the
                        // only way out of the loop.
                        val tag = reader.nextTag()
                        // Tags outside 1 to 27 fall to readUnknownField, which keeps their bytes
                        // for unknownFields instead of failing the read.
                        when (tag) {
                            -1 -> break
                            // Each case reads a length-delimited nested message from the reader's
                            // current position using that type's ADAPTER.
                            1 -> openPrice = OpenPrice.ADAPTER.decode(reader)
                            2 -> highPrice = HighPrice.ADAPTER.decode(reader)
                            3 -> lowPrice = LowPrice.ADAPTER.decode(reader)
                            4 -> currentPrice = CurrentPrice.ADAPTER.decode(reader)
                            5 -> settlementCurrentPrice = SettlementCurrentPrice.ADAPTER.decode(reader)
                            6 -> change = Change.ADAPTER.decode(reader)
                            7 -> changeRatio = ChangeRatio.ADAPTER.decode(reader)
                            8 -> lastClosePrice = LastClosePrice.ADAPTER.decode(reader)
                            9 -> volume = Volume.ADAPTER.decode(reader)
                            10 -> tradingValue = TradingValue.ADAPTER.decode(reader)
                            11 -> bid = Bid.ADAPTER.decode(reader)
                            12 -> ask = Ask.ADAPTER.decode(reader)
                            13 -> tickPrice = TickPrice.ADAPTER.decode(reader)
                            14 -> lastTradingDate = LastTradeDate.ADAPTER.decode(reader)
                            15 -> optionIndicator = OptionIndicator.ADAPTER.decode(reader)
                            16 -> executionQty = ExecutionQty.ADAPTER.decode(reader)
                            17 -> vwap = Vwap.ADAPTER.decode(reader)
                            18 -> tradeDate = TradeDate.ADAPTER.decode(reader)
                            19 -> dataDate = DataDate.ADAPTER.decode(reader)
                            20 -> bidPrice = BidPrice.ADAPTER.decode(reader)
                            21 -> askPrice = AskPrice.ADAPTER.decode(reader)
                            22 -> buySwap = BuySwap.ADAPTER.decode(reader)
                            23 -> sellSwap = SellSwap.ADAPTER.decode(reader)
                            24 -> yearlyHighPrice = YearlyHighPrice.ADAPTER.decode(reader)
                            25 -> yearlyLowPrice = YearlyLowPrice.ADAPTER.decode(reader)
                            26 -> updateDatetime = UpdateDatetime.ADAPTER.decode(reader)
                            27 -> iDispDataDate = DispDataDate.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // This must run after the loop, because it closes the token and returns the
                    // unknown bytes that readUnknownField collected.
                    val unknownFields = reader.endMessageAndGetUnknownFields(token)
                    // Fields missing from the stream stay null here, so an empty message decodes
                    // to an instance with every field null and empty unknownFields.
                    return OhlcElement(
                        openPrice = openPrice,
                        highPrice = highPrice,
                        lowPrice = lowPrice,
                        currentPrice = currentPrice,
                        settlementCurrentPrice = settlementCurrentPrice,
                        change = change,
                        changeRatio = changeRatio,
                        lastClosePrice = lastClosePrice,
                        volume = volume,
                        tradingValue = tradingValue,
                        bid = bid,
                        ask = ask,
                        tickPrice = tickPrice,
                        lastTradingDate = lastTradingDate,
                        optionIndicator = optionIndicator,
                        executionQty = executionQty,
                        vwap = vwap,
                        tradeDate = tradeDate,
                        dataDate = dataDate,
                        bidPrice = bidPrice,
                        askPrice = askPrice,
                        buySwap = buySwap,
                        sellSwap = sellSwap,
                        yearlyHighPrice = yearlyHighPrice,
                        yearlyLowPrice = yearlyLowPrice,
                        updateDatetime = updateDatetime,
                        iDispDataDate = iDispDataDate,
                        unknownFields = unknownFields,
                    )
                }
            }
    }

    /**
     * unknownFields is compared as well, so two messages with equal known fields but different
     * unknown bytes are not equal. The nested values are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        // An identity check comes first, so comparing an instance with itself skips the
        // field-by-field walk.
        if (other === this) return true
        if (other !is OhlcElement) return false
        return unknownFields == other.unknownFields &&
            openPrice == other.openPrice &&
            highPrice == other.highPrice &&
            lowPrice == other.lowPrice &&
            currentPrice == other.currentPrice &&
            settlementCurrentPrice == other.settlementCurrentPrice &&
            change == other.change &&
            changeRatio == other.changeRatio &&
            lastClosePrice == other.lastClosePrice &&
            volume == other.volume &&
            tradingValue == other.tradingValue &&
            bid == other.bid && ask == other.ask &&
            tickPrice == other.tickPrice &&
            lastTradingDate == other.lastTradingDate &&
            optionIndicator == other.optionIndicator &&
            executionQty == other.executionQty &&
            vwap == other.vwap && tradeDate == other.tradeDate &&
            dataDate == other.dataDate &&
            bidPrice == other.bidPrice &&
            askPrice == other.askPrice &&
            buySwap == other.buySwap &&
            sellSwap == other.sellSwap &&
            yearlyHighPrice == other.yearlyHighPrice &&
            yearlyLowPrice == other.yearlyLowPrice &&
            updateDatetime == other.updateDatetime &&
            iDispDataDate == other.iDispDataDate
    }

    /**
     * The hash is cached in Message's hashCode field, where 0 means it has not been computed yet.
     * A message whose hash works out to exactly 0 is therefore recomputed on every call. Fields
     * are mixed in declaration order as result * 37 + field hash, with null counting as 0.
     * Example: unknownFields hashes to h and only openPrice is set, with hash p. After the
     * openPrice step the result is h * 37 + p, and each later null field multiplies by 37 and adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // unknownFields is included so that hashCode agrees with equals, which also compares
            // those bytes.
            result = unknownFields.hashCode()
            result = result * 37 + (openPrice?.hashCode() ?: 0)
            result = result * 37 + (highPrice?.hashCode() ?: 0)
            result = result * 37 + (lowPrice?.hashCode() ?: 0)
            result = result * 37 + (currentPrice?.hashCode() ?: 0)
            result =
                result * 37 + (settlementCurrentPrice?.hashCode() ?: 0)
            result = result * 37 + (change?.hashCode() ?: 0)
            result = result * 37 + (changeRatio?.hashCode() ?: 0)
            result = result * 37 + (lastClosePrice?.hashCode() ?: 0)
            result = result * 37 + (volume?.hashCode() ?: 0)
            result = result * 37 + (tradingValue?.hashCode() ?: 0)
            result = result * 37 + (bid?.hashCode() ?: 0)
            result = result * 37 + (ask?.hashCode() ?: 0)
            result = result * 37 + (tickPrice?.hashCode() ?: 0)
            result = result * 37 + (lastTradingDate?.hashCode() ?: 0)
            result = result * 37 + (optionIndicator?.hashCode() ?: 0)
            result = result * 37 + (executionQty?.hashCode() ?: 0)
            result = result * 37 + (vwap?.hashCode() ?: 0)
            result = result * 37 + (tradeDate?.hashCode() ?: 0)
            result = result * 37 + (dataDate?.hashCode() ?: 0)
            result = result * 37 + (bidPrice?.hashCode() ?: 0)
            result = result * 37 + (askPrice?.hashCode() ?: 0)
            result = result * 37 + (buySwap?.hashCode() ?: 0)
            result = result * 37 + (sellSwap?.hashCode() ?: 0)
            result = result * 37 + (yearlyHighPrice?.hashCode() ?: 0)
            result = result * 37 + (yearlyLowPrice?.hashCode() ?: 0)
            result = result * 37 + (updateDatetime?.hashCode() ?: 0)
            result = result * 37 + (iDispDataDate?.hashCode() ?: 0)
            // Storing the value is consistent because every property is a val assigned once in the
            // constructor.
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields, under snake_case names and in declaration order;
     * unknownFields is not printed. Example: with only volume set this gives "OhlcElement{volume="
     * plus volume's own string and "}". With nothing set it gives "OhlcElement{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (openPrice != null) result += """open_price=$openPrice"""
        if (highPrice != null) result += """high_price=$highPrice"""
        if (lowPrice != null) result += """low_price=$lowPrice"""
        if (currentPrice != null) result += """current_price=$currentPrice"""
        if (settlementCurrentPrice != null) result += """settlement_current_price=$settlementCurrentPrice"""
        if (change != null) result += """change=$change"""
        if (changeRatio != null) result += """change_ratio=$changeRatio"""
        if (lastClosePrice != null) result += """last_close_price=$lastClosePrice"""
        if (volume != null) result += """volume=$volume"""
        if (tradingValue != null) result += """trading_value=$tradingValue"""
        if (bid != null) result += """bid=$bid"""
        if (ask != null) result += """ask=$ask"""
        if (tickPrice != null) result += """tick_price=$tickPrice"""
        if (lastTradingDate != null) result += """last_trading_date=$lastTradingDate"""
        if (optionIndicator != null) result += """option_indicator=$optionIndicator"""
        if (executionQty != null) result += """execution_qty=$executionQty"""
        if (vwap != null) result += """vwap=$vwap"""
        if (tradeDate != null) result += """trade_date=$tradeDate"""
        if (dataDate != null) result += """data_date=$dataDate"""
        if (bidPrice != null) result += """bid_price=$bidPrice"""
        if (askPrice != null) result += """ask_price=$askPrice"""
        if (buySwap != null) result += """buy_swap=$buySwap"""
        if (sellSwap != null) result += """sell_swap=$sellSwap"""
        if (yearlyHighPrice != null) result += """yearly_high_price=$yearlyHighPrice"""
        if (yearlyLowPrice != null) result += """yearly_low_price=$yearlyLowPrice"""
        if (updateDatetime != null) result += """update_datetime=$updateDatetime"""
        // The property iDispDataDate is printed under the label i_disp_data_date.
        if (iDispDataDate != null) result += """i_disp_data_date=$iDispDataDate"""
        // joinToString puts ", " between the entries and wraps them in the class prefix and a
        // closing brace, even when the list is empty.
        return result.joinToString(prefix = "OhlcElement{", separator = ", ", postfix = "}")
    }
}
