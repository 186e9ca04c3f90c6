package app.model

import app.ohlc.ComparatorType
import app.ohlc.OhlcUpdate
import java.text.SimpleDateFormat
import java.util.Date
import market.quote.ProductCode
import trade.codes.PriceChange
import trade.codes.TradingStatus

/**
 * Holds one product's quote snapshot, filled in piece by piece by parseOhlc, and exposes it
 * through the StockInfo and ParsableValue members; all fields are mutable vars, so one instance
 * can be updated in place across successive messages.
 */
data class ProductEntity(
    var productCode: ProductCode? = null,
    var currentPrice: PriceQuote? = null,
    var dataDate: String = "",
    var currentPriceTime: String = "",
    var currentPriceStatus: TradingStatus = TradingStatus.OTHER,
    var diffFromYesterday: PriceQuote? = null,
    var diffFromYesterdayRatio: PriceQuote? = null,
    var openPrice: PriceQuote? = null,
    var highPrice: PriceQuote? = null,
    var highStop: Boolean = false,
    var lowPrice: PriceQuote? = null,
    var lowStop: Boolean = false,
    var lastClosePrice: PriceQuote? = null,
    var volume: Long? = null,
    var arrowType: PriceChange = PriceChange.UNKNOWN,
    var tradeDate: Date? = null,
    var executionDate: Date? = null,
    var tickPrice: TickEntity? = null,
    var execution: ExecutionEntity? = null,
    var seqNo: Long = -1,
    var dispDataDay: String = "",
) : ParsableValue, StockInfo {

    /**
     * Falls back to the previous close whenever no current price has been set, so callers get a
     * price to show before the first trade of the session.
     */
    val displayPrice: PriceQuote?
        get() = if (currentPrice != null) currentPrice else lastClosePrice

    override val marketType: PriceChange
        get() = arrowType

    /**
     * The StockInfo text members below are fed from quote fields: code gives the formatted current
     * price, name the change ratio, displayName the trading status, shortName the change, fullName
     * the price time; a null field or a null format result yields "".
     */
    override val code: String
        get() = if (currentPrice != null) (currentPrice!!.format() ?: "") else ""

    override val name: String
        get() = if (diffFromYesterdayRatio != null) (diffFromYesterdayRatio!!.format() ?: "") else ""

    override val displayName: String
        get() = currentPriceStatus.value

    override val shortName: String
        get() = if (diffFromYesterday != null) (diffFromYesterday!!.format() ?: "") else ""

    override val fullName: String
        get() = currentPriceTime

    fun getLastClosePriceText(): String {
        return if (lastClosePrice != null) (lastClosePrice!!.format() ?: "") else ""
    }

    fun getHasLowStop(): Boolean {
        return lowStop
    }

    fun getLowPriceText(): String {
        return if (lowPrice != null) (lowPrice!!.format() ?: "") else ""
    }

    fun getHighPriceText(): String {
        return if (highPrice != null) (highPrice!!.format() ?: "") else ""
    }

    fun getHasHighStop(): Boolean {
        return highStop
    }

    fun getOpenPriceText(): String {
        return if (openPrice != null) (openPrice!!.format() ?: "") else ""
    }

    fun getVolumeText(): String {
        return if (volume != null) (volume?.toString() ?: "") else ""
    }


    /**
     * Data-class copy() is shallow: the PriceQuote, Date and entity references are shared with
     * this object, and the body property parsed is not copied, so the clone starts with it false.
     */
    override fun clone(): ProductEntity {
        return copy()
    }

    /**
     * Not a constructor property, so it is left out of copy(), equals and hashCode.
     */
    private var parsed = false

    override fun parse(msg: Any) {
        // Messages that are not an OhlcUpdate are ignored without any change or error.
        parseOhlc(msg as? OhlcUpdate ?: return)
    }

    // Trade and execution dates are built from the display day followed by the time of day.
    fun parseOhlc(ohlc: OhlcUpdate): ProductEntity {
        // Sequence number and product code are always taken from the update, even when its element
        // list is empty.
        seqNo = ohlc.seqNo
        productCode = ohlc.productCode

        val parser = this
        // Keeps the execution time seen so far in this message, so that elements processed later
        // (tick price, display date) can use it; it starts empty for every call.
        var time = ""
        // Each branch runs only when its part is present, so parts missing from this message keep
        // their earlier values, while a present part with a null price clears that field to null.
        ohlc.element.forEach { e ->
            e.currentPrice?.let { p ->
                parser.currentPrice = if (p.price != null) PriceQuote.from(p.price) else null
                // Any comparator other than NC, UP or DOWN maps to UNKNOWN.
                parser.arrowType = when (p.comparator) {
                    ComparatorType.NC -> PriceChange.NOT_CHANGE
                    ComparatorType.UP -> PriceChange.UP
                    ComparatorType.DOWN -> PriceChange.DOWN
                    else -> PriceChange.UNKNOWN
                }
                parser.currentPriceTime = p.time
                parser.currentPriceStatus = TradingStatus.fromStatus(p.status)
                if (parser.dispDataDay.length > 0) {
                    // The day and time are joined with no separator, matching the pattern; a
                    // malformed string makes SimpleDateFormat.parse throw, and that exception
                    // leaves parseOhlc with the fields set so far kept. Parsing uses the default
                    // time zone.
                    parser.tradeDate = SimpleDateFormat("yyyy/MM/ddHH:mm").parse("${parser.dispDataDay}${parser.currentPriceTime}")
                }
            }
            e.iDispDataDate?.let { d ->
                parser.dispDataDay = d.date
                // Whichever of the display day or the price time arrives second builds the trade
                // date, so the result does not depend on element order.
                if (parser.currentPriceTime.length > 0) {
                    parser.tradeDate = SimpleDateFormat("yyyy/MM/ddHH:mm").parse("${parser.dispDataDay}${parser.currentPriceTime}")
                }
                // The execution date is built here only if an execution element came earlier in
                // this same message.
                if (time.length > 0) {
                    parser.executionDate = SimpleDateFormat("yyyy/MM/ddHH:mm:ss").parse("${parser.dispDataDay}${time}")
                }
            }
            e.dataDate?.let { d ->
                parser.dataDate = d.date
            }
            e.change?.let { c ->
                parser.diffFromYesterday = if (c.change != null) PriceQuote.from(c.change) else null
            }
            e.changeRatio?.let { r ->
                parser.diffFromYesterdayRatio = if (r.changeRatio != null) PriceQuote.from(r.changeRatio) else null
            }
            e.openPrice?.let { o ->
                parser.openPrice = if (o.price != null) PriceQuote.from(o.price) else null
            }
            e.highPrice?.let { h ->
                parser.highPrice = if (h.price != null) PriceQuote.from(h.price) else null
                // The stop flag is updated together with the price from the same part, even when
                // that price is null.
                parser.highStop = h.stopHighFlag
            }
            e.lowPrice?.let { l ->
                parser.lowPrice = if (l.price != null) PriceQuote.from(l.price) else null
                parser.lowStop = l.stopLowFlag
            }
            e.lastClosePrice?.let { c ->
                parser.lastClosePrice = if (c.price != null) PriceQuote.from(c.price) else null
            }
            e.volume?.let { v ->
                parser.volume = v.volume?.qty
            }
            e.tickPrice?.let { t ->
                parser.tickPrice = TickEntity.fromTick(t, time)
            }
            e.executionQty?.let { q ->
                parser.execution = ExecutionEntity.create(q)
                time = q.time
                // Back-fills the time of a tick created earlier in this message, or of one kept
                // from a previous message.
                parser.tickPrice?.time = q.time
                if (parser.dispDataDay.length > 0) {
                    parser.executionDate = SimpleDateFormat("yyyy/MM/ddHH:mm:ss").parse("${parser.dispDataDay}${q.time}")
                }
            }
            // Set for every element handled, so it stays unchanged when the element list is empty.
            parser.parsed = true
        }
        // Returns the same instance, so the call can be chained.
        return this
    }
    /**
     * Compares every constructor property and leaves out parsed, matching the fields used by
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductEntity) return false

        if (productCode != other.productCode) return false
        if (currentPrice != other.currentPrice) return false
        if (dataDate != other.dataDate) return false
        if (currentPriceTime != other.currentPriceTime) return false
        if (currentPriceStatus != other.currentPriceStatus) return false
        if (diffFromYesterday != other.diffFromYesterday) return false
        if (diffFromYesterdayRatio != other.diffFromYesterdayRatio) return false
        if (openPrice != other.openPrice) return false
        if (highPrice != other.highPrice) return false
        if (highStop != other.highStop) return false
        if (lowPrice != other.lowPrice) return false
        if (lowStop != other.lowStop) return false
        if (lastClosePrice != other.lastClosePrice) return false
        if (volume != other.volume) return false
        if (arrowType != other.arrowType) return false
        if (tradeDate != other.tradeDate) return false
        if (executionDate != other.executionDate) return false
        if (tickPrice != other.tickPrice) return false
        if (execution != other.execution) return false
        if (seqNo != other.seqNo) return false
        if (dispDataDay != other.dispDataDay) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0 through Kotlin's nullable hashCode. Because the fields are
        // mutable, an instance kept as a key in a hash set or map changes its hash once it is
        // updated by parseOhlc.
        var result = productCode.hashCode()
        result = 31 * result + currentPrice.hashCode()
        result = 31 * result + dataDate.hashCode()
        result = 31 * result + currentPriceTime.hashCode()
        result = 31 * result + currentPriceStatus.hashCode()
        result = 31 * result + diffFromYesterday.hashCode()
        result = 31 * result + diffFromYesterdayRatio.hashCode()
        result = 31 * result + openPrice.hashCode()
        result = 31 * result + highPrice.hashCode()
        result = 31 * result + (if (highStop) 1 else 0)
        result = 31 * result + lowPrice.hashCode()
        result = 31 * result + (if (lowStop) 1 else 0)
        result = 31 * result + lastClosePrice.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + arrowType.hashCode()
        result = 31 * result + tradeDate.hashCode()
        result = 31 * result + executionDate.hashCode()
        result = 31 * result + tickPrice.hashCode()
        result = 31 * result + execution.hashCode()
        result = 31 * result + seqNo.hashCode()
        result = 31 * result + dispDataDay.hashCode()
        return result
    }

}
