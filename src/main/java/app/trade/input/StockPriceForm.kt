/*
 * Input rules for a price field in yen. The title depends on the condition type, and a value is
 * checked against the price-range floor and cap and against the tick size taken from the yobine
 * units. tickOf picks the tick for a price, and decimals derives from that tick whether one
 * decimal place is shown; validate, formatValue, increment and decrement all go through them. The
 * step buttons move by one tick and clamp to the range. The companion create builds the form from
 * stock info, the best market and the client config.
 */
package app.trade.input

import android.content.Context
import app.model.StockCommonInfoEntity
import app.model.StockDetailEntity
import app.util.formatDouble
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.ClientConfig
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import com.fenlazo.kabu.kaburoid.model.YobineUnit
import trade.codes.ConditionType
import java.math.BigDecimal

/** 株価（指値・逆指値・アラート価格）のInputFieldクラス. 呼値単位と値幅制限に従う. */
data class StockPriceForm(
    private val conditionType: ConditionType,
    val currentStockPrice: String,
    private val priceRangeFloor: String,
    private val priceRangeCap: String,
    private val yobineUnits: List<YobineUnit>,
) : InputField {

    /** 価格に対応する呼値単位 */
    private fun tickOf(price: Double): BigDecimal {
        // Units are scanned in list order for the first level above the price, and past every
        // level the last unit applies; the code does not sort, so the list must be ordered by
        // level. With levels 3000 (unit 1) and 5000 (unit 5), price 4000 gets 5 and price 6000
        // falls through to the last unit, 5.
        val unit = yobineUnits.firstOrNull { price < it.level.toDouble() } ?: yobineUnits.lastOrNull()
        // An empty unit list, or a unit that does not parse, falls back to a tick of 1.
        return unit?.unit?.toBigDecimalOrNull() ?: BigDecimal.ONE
    }

    /**
     * A tick below 1, such as 0.1, gives one decimal place; any other tick gives none.
     */
    private fun decimals(price: Double): Int = if (tickOf(price) < BigDecimal.ONE) 1 else 0

    override fun getTitle(context: Context): String = context.getString(
        when (conditionType) {
            ConditionType.LimitPrice -> R.string.limit_price
            ConditionType.StopPrice -> R.string.stop_price
            ConditionType.Alert -> R.string.target_price
        }
    )

    override fun getUnit(context: Context): String = context.getString(R.string.yen)

    override fun validate(context: Context, currentValue: String): ValidationResult {
        // An empty field counts as valid, so clearing the field never shows an error.
        if (currentValue.isEmpty()) return ValidationResult.Valid
        // Text that is not a number gets the tick-size message, not the range message.
        val price = currentValue.toBigDecimalOrNull()
            ?: return ValidationResult.ValidationError(context.getString(conditionType.yobineErrorMessageId()))
        val floor = priceRangeFloor.toBigDecimalOrNull()
        val cap = priceRangeCap.toBigDecimalOrNull()
        // The range check runs only when both bounds parse, and both bounds are inclusive; if
        // either is missing, only the tick check applies.
        if (floor != null && cap != null && (price < floor || price > cap)) {
            return ValidationResult.ValidationError(
                context.getString(R.string.error_input_invalid_range, getTitle(context), priceRangeFloor, priceRangeCap)
            )
        }
        // BigDecimal remainder is exact: 1000.5 with a tick of 1 leaves 0.5 and fails, while
        // 1000.5 with a tick of 0.5 passes. compareTo ignores scale, so a remainder of 0.0 also
        // counts as zero.
        return if (price.remainder(tickOf(price.toDouble())).compareTo(BigDecimal.ZERO) != 0) {
            ValidationResult.ValidationError(context.getString(conditionType.yobineErrorMessageId()))
        } else {
            ValidationResult.Valid
        }
    }

    override fun formatValue(currentValue: String): String {
        // Text that does not parse clears the field.
        val price = currentValue.toDoubleOrNull() ?: return ""
        return price.formatDouble(decimals(price))
    }

    override fun increment(currentValue: String): String {
        // Non-numeric text, including an empty field, jumps to the current stock price instead of
        // stepping.
        val price = currentValue.toBigDecimalOrNull() ?: return currentStockPrice
        // The tick is chosen from the price before the step. With levels 3000 (unit 1) and 5000
        // (unit 5), 2999 steps to 3000, and 3000 then steps by 5 to 3005.
        val next = price.add(tickOf(price.toDouble())).toDouble()
        // The result is clamped to the cap when the cap parses; without a cap it is unbounded.
        val capped = priceRangeCap.toDoubleOrNull()?.let { minOf(next, it) } ?: next
        return capped.formatDouble(decimals(capped))
    }

    override fun decrement(currentValue: String): String {
        val price = currentValue.toBigDecimalOrNull() ?: return currentStockPrice
        // The tick is looked up just below the price, so stepping down from a level boundary uses
        // the lower band. With levels 3000 (unit 1) and 5000 (unit 5), 3000 looks up 2999.999999
        // and goes to 2999; without the offset it would go to 2995.
        val previous = price.subtract(tickOf(price.toDouble() - 0.000001)).toDouble()
        // The result is clamped to the floor, or to 0 when the floor does not parse, so it never
        // goes negative.
        val floored = maxOf(previous, priceRangeFloor.toDoubleOrNull() ?: 0.0)
        return floored.formatDouble(decimals(floored))
    }

    // 整数部は9桁未満、小数部は1桁まで入力可能
    override fun checkLength(currentValue: String): Boolean =
        if (currentValue.contains(".")) currentValue.substringAfter(".").isEmpty() else currentValue.length < 9

    /**
     * A field holding just 0 takes no further character, which stops inputs such as 05.
     */
    override fun acceptsFirstChar(currentValue: String): Boolean =
        currentValue != "0" && checkLength(currentValue)

    /**
     * A decimal point is allowed once, and only if some unit is below 1; a unit that does not
     * parse counts as 1.
     */
    override fun acceptsPeriod(currentValue: String): Boolean =
        !currentValue.contains(".") && yobineUnits.any { (it.unit.toDoubleOrNull() ?: 1.0) < 1.0 }

    override fun hasMaxButton(): Boolean = false

    override fun canBeNegative(): Boolean = false

    /**
     * Help text appears only when both bounds are present, as floor〜cap followed by the yen label.
     */
    override fun getHelpText(context: Context): String =
        if (priceRangeFloor.isEmpty() || priceRangeCap.isEmpty()) ""
        else "$priceRangeFloor〜$priceRangeCap${context.getString(R.string.yen)}"

    companion object {
        fun create(
            conditionType: ConditionType,
            stockCommonInfo: StockCommonInfoEntity,
            stockDetail: StockDetailEntity,
            clientConfig: ClientConfig?,
        ): StockPriceForm {
            val marketCode = stockDetail.bestMarket.value
            // A null config or any exception from the lookup yields an empty unit list. With that
            // list, tickOf falls back to 1 and acceptsPeriod is false.
            val yobineUnits = runCatching {
                clientConfig?.getYobineUnits(marketCode, stockCommonInfo.yobineUnitType)
            }.getOrNull().orEmpty()
            return StockPriceForm(
                conditionType = conditionType,
                currentStockPrice = stockCommonInfo.currentPrice,
                priceRangeFloor = stockCommonInfo.priceRangeFloor,
                priceRangeCap = stockCommonInfo.priceRangeCap,
                yobineUnits = yobineUnits,
            )
        }
    }
}
