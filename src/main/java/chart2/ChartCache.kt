/*
 * Holds one chart series per product and interval, each under a fixed-width string key built by
 * SymbolKeys.toKey. A ReentrantReadWriteLock guards the map: lookups that only copy entities take
 * the read lock, and anything that adds, removes or changes series takes the write lock. Callers
 * must call ensureSeries for a symbol first, because updateEntry and fillEntries do nothing on an
 * unknown key. Live quotes reach every series of a product through collectValues.
 */
package chart2

import app.model.ChartEntity
import app.model.FourValueEntity
import chart.ChartType
import market.quote.ProductCode
import market.quote.ProductType
import trade.codes.ChartInterval
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class ChartCache private constructor() {

    private val seriesMap: HashMap<String, ChartSeries> = hashMapOf()
    private val lock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    internal companion object SymbolKeys {
        private val instance = ChartCache()

        // Fixed-width key: 13-char product key followed by the interval value
        fun toKey(symbol: ChartSymbol) = String.format("%13s%10s", toProductKey(symbol.productCode), symbol.chartInterval.value)
        val cache: ChartCache get() = instance
        // Matches only on the 13-character product part, so every interval of a product matches.
        fun matchesProduct(chartKey: String, productCode: ProductCode): Boolean =
             chartKey.substring(0, 13) == toProductKey(productCode)
        fun toProductKey(productCode: ProductCode): String =
             String.format("%3s%1d%9s", productCode.marketCode, productCode.productType.value, productCode.securityCode)

        // Every interval other than tick, daily, weekly and monthly maps to MINUTE.
        fun toPeriodType(chartInterval: ChartInterval): ChartType = when (chartInterval) {
            ChartInterval.TICK -> ChartType.TICK
            ChartInterval.DAILY -> ChartType.DAILY
            ChartInterval.WEEKLY -> ChartType.WEEKLY
            ChartInterval.MONTHLY -> ChartType.MONTHLY
            else -> ChartType.MINUTE
        }

        // Reverses toProductKey. Any length other than 13 gives null. A non-digit in the fourth
        // position throws NumberFormatException.
        fun parseProductCode(productKey: String): ProductCode? {

            if (productKey.length != 13) {
                return null
            }
            val marketCode: String = productKey.substring(0, 3)
            val productType: Int = productKey.substring(3, 4).toInt()
            // Trimming removes the padding that %9s adds to the security code. The market code
            // keeps its padding.
            val securityKey: String = productKey.substring(4).trim()

            val productTypeObj: ProductType? = ProductType.fromValue(productType)

            // Returns null when ProductType has no entry for the digit.
            return productTypeObj?.let { ProductCode(securityCode = securityKey, marketCode = marketCode, productType = it) }
        }
    }

    internal fun isAllEmpty(): Boolean = lock.read {
        if (seriesMap.isEmpty()) return false
        return seriesMap.values.all { it.isEmpty }
    }

    /**
     * Scans every series and uses the write lock because updateValue changes each matching series.
     * The result maps each affected symbol to the trigger that its series returned.
     */
    internal fun collectValues(productCode: ProductCode, fourValueEntity: FourValueEntity, isBackground: Boolean): Map<ChartSymbol, UpdateTrigger> =
        lock.write {
            return seriesMap.values
                 .filter { it.getSymbol().productCode == productCode }
                 .associate { it.getSymbol() to it.updateValue(fourValueEntity, isBackground) }
    }

    internal fun updateEntry(chartSymbol: ChartSymbol, chartEntity: ChartEntity): Unit = lock.write {
        val key = SymbolKeys.toKey(chartSymbol)
        seriesMap[key]?.let {
            it.insertOrUpdateValue(chartEntity)
        }
    }

    internal fun ensureSeries(chartSymbol: ChartSymbol) = lock.write {
        val key = SymbolKeys.toKey(chartSymbol)
        // The series is stored and initialized under the same write lock, so no reader can see it
        // before initialize has run.
        if (seriesMap[key] == null) {
            ChartSeries(chartSymbol).also {
                seriesMap[key] = it
                it.initialize()
            }
        }
    }

    internal fun fillEntries(chartSymbol: ChartSymbol): List<ChartEntity> = lock.write {
        val list = mutableListOf<ChartEntity>()
        val key = SymbolKeys.toKey(chartSymbol)
        seriesMap[key]?.let {
            it.fillEntities(list)
        }
        return list
    }

    internal fun getFirstEntry(chartSymbol: ChartSymbol): ChartEntity? = lock.read {
        val key = SymbolKeys.toKey(chartSymbol)
        // Returns a copy of the last open-bar entity, or null if the series is missing or has no
        // open bar.
        return@read seriesMap[key]?.entities?.run {
            filter { it.isOpenBar }.lastOrNull()?.copy()
        }
    }

    /**
     * Returns copies of the open-bar entities in the series' own order, or an empty list for an
     * unknown symbol.
     */
    internal fun getEntries(chartSymbol: ChartSymbol): List<ChartEntity> = lock.read {
        val key = SymbolKeys.toKey(chartSymbol)
        val list = mutableListOf<ChartEntity>()
        seriesMap[key]?.let { series ->
            series.entities.forEach {entity ->
                if (entity.isOpenBar) {
                    list.add(entity.copy())
                }
            }
        }
        return@read list
    }

    /**
     * Expects a full key from toKey, not the product-only key.
     */
    internal fun removeSeries(chartKey: String): Unit = lock.write {
        seriesMap.remove(chartKey)
    }
}
