/*
 * Share-quantity field that checks input against a trading unit and an upper limit, and steps by
 * one unit between a minimum and that limit. Instances come only from the companion factories.
 * create takes the limit from the order panel type and uses 99999999999 as a no-limit value, which
 * also hides the max button. createFromOrder caps the value at an existing order's quantity with a
 * minimum of 0.
 */
package app.trade.input

import android.content.Context
import app.model.StockCommonInfoEntity
import app.util.formatDouble
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.StockTateReturnOrderEntity
import com.fenlazo.kabu.kaburoid.model.TatePositionOrder
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import com.fenlazo.kabu.kaburoid.model.orderpanel.ActualSellPositionOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.TatePositionFromChartOrderPanel
import kotlin.math.max
import kotlin.math.min

/** 原株数のInputFieldクラス. */
class StockAmountInputField private constructor(
    private val buySellUnit: Long,
    val maxAmount: Long,
    private val minAmount: Long,
    private val initializationValue: Long,
    private val isActualSell: Boolean,
) : InputField {
    override fun getTitle(context: Context): String = context.getString(R.string.txt_trans_quantity)

    override fun validate(context: Context, currentValue: String): ValidationResult {
        val integerValue = currentValue.toLongOrNull()

        val validationResult = when {
            // 何も入力されていない場合は有効とする
            currentValue == "" -> ValidationResult.Valid
            // 単元株数の倍数でない、または入力された値が数値でない場合
            integerValue == null || integerValue % buySellUnit != 0L -> {
                val message =
                    context.getString(R.string.order_error_stock_amount_unit)
                ValidationResult.ValidationError(message)
            }
            // 入力された値が最大値より大きい場合
            integerValue > maxAmount -> {
                // Fields built for ActualSellPositionOrderPanel get their own over-limit message.
                val messageId =
                    if (isActualSell) R.string.error_input_too_large_for_actual_sell
                    else R.string.error_input_too_large
                val message = context.getString(messageId)
                ValidationResult.ValidationError(message)
            }
            // 入力値が有効である場合
            else -> ValidationResult.Valid
        }
        return validationResult
    }

    override fun formatValue(currentValue: String): String {
        return currentValue
    }

    override fun increment(currentValue: String): String {
        val volume = currentValue.toDoubleOrNull()

        // Uses Double arithmetic, and formatDouble(0) turns the result back into text. With unit
        // 100 and maxAmount 500, "300" becomes 400 and "500" stays at 500.
        return when {
            // 最大値が0の場合は0を返す
            maxAmount == 0L -> "0"
            // 値が数値でない場合は初期値を返す
            volume == null -> initializationValue.toString()
            // 値が0の場合は単元株数を返す
            volume == 0.0 -> buySellUnit.toString()
            // volumeをbuySellUnitで除算し、その結果に1を加えてbuySellUnitを掛ける
            else -> (min(
                (volume.div(buySellUnit) * buySellUnit + buySellUnit),
                maxAmount.toDouble()
            )).formatDouble(0)
        }
    }

    override fun decrement(currentValue: String): String {
        val volume = currentValue.toDoubleOrNull()
        // With minAmount 100 and unit 100, "300" becomes 200 and "100" stays at 100.
        // createFromOrder sets minAmount to 0, so its fields can step down to 0.
        return when {
            // 最大値が0の場合は0を返す
            maxAmount == 0L -> "0"
            // 値が数値でない場合は初期値を返す
            volume == null -> initializationValue.toString()
            // 値が0の場合は最小値を返す
            volume == 0.0 -> minAmount.toString()
            // volumeをbuySellUnitで除算し、その結果から1を引いてbuySellUnitを掛ける
            else -> (max((volume.div(buySellUnit) * buySellUnit - buySellUnit), minAmount.toDouble()))
                .formatDouble(0)
        }
    }

    /**
     * Digits are allowed until the text is as long as maxAmount written out: three digits for a
     * limit of 500, eleven for the default limit.
     */
    override fun checkLength(currentValue: String): Boolean = currentValue.length < maxAmount.toString().length

    /**
     * Uses the same length rule as checkLength, but also rejects an empty value or a lone "0".
     */
    override fun acceptsFirstChar(currentValue: String): Boolean =
        (currentValue.isNotEmpty()) && (currentValue != "0") && (currentValue.length < maxAmount.toString().length)

    override fun acceptsPeriod(currentValue: String): Boolean = false

    // 上限が既定の最大値でない場合のみ表示する
    override fun hasMaxButton(): Boolean = maxAmount != 99999999999L

    override fun getUnit(context: Context): String = context.getString(R.string.stock)

    override fun canBeNegative(): Boolean = false

    override fun getHelpText(context: Context): String =
        context.getString(R.string.prompt_order_trading_unit, buySellUnit)


    companion object {
        // Returns null when the stock info or its trading unit is missing. Actual-sell panels cap
        // the value at the position's amountDifference, rounded to whole units. Chart position
        // panels cap it at totalTateAmount. All other panels get the default limit. Each branch
        // uses buySellUnit as both the minimum and the starting value.
        fun create(
            stockCommonInfo: StockCommonInfoEntity?,
            orderPanel: OrderPanel
        ): InputField? {

            val buySellUnit = stockCommonInfo?.buySellUnit?.toLong() ?: return null

            // 実売建玉の場合
            if (orderPanel is ActualSellPositionOrderPanel) {
                // 建玉株数を取得
                var actualSellVolume = orderPanel.position.amountDifference

                // 実売建玉の建玉株数が単元株でない場合、
                // 以降で建玉株数の入力に使用する値を単元株計算が成立するように調整
                if (actualSellVolume % buySellUnit != 0L) {
                    // With unit 100, an amountDifference of 250 becomes 200 and 50 becomes 100.
                    // The cap is thus a whole number of units and at least one unit.
                    actualSellVolume = if (actualSellVolume < buySellUnit) {
                        buySellUnit
                    } else {
                        actualSellVolume / buySellUnit * buySellUnit
                    }
                }

                return StockAmountInputField(
                    buySellUnit = buySellUnit,
                    maxAmount = actualSellVolume,
                    minAmount = buySellUnit,
                    initializationValue = buySellUnit,
                    isActualSell = true,
                )
            }

            // チャートからの建玉注文の場合は建玉の総数量を上限とする
            return if ((orderPanel is TatePositionFromChartOrderPanel)) {
                // totalTateAmount is used as is, without rounding to the unit.
                StockAmountInputField(
                    buySellUnit = buySellUnit,
                    maxAmount = orderPanel.position.totalTateAmount,
                    minAmount = buySellUnit,
                    initializationValue = buySellUnit,
                    isActualSell = false,
                )
            } else {
                StockAmountInputField(
                    buySellUnit = buySellUnit,
                    maxAmount = 99999999999,
                    minAmount = buySellUnit,
                    initializationValue = buySellUnit,
                    isActualSell = false,
                )
            }
        }

        fun createFromOrder(
            order: TatePositionOrder,
            item: StockTateReturnOrderEntity
        ): StockAmountInputField {
            // The order's quantity serves as both the cap and the starting value, with minAmount 0
            // and the over-limit message used for non-actual-sell fields.
            return StockAmountInputField(
                order.buySellUnit,
                item.quantity,
                0,
                item.quantity,
                false
            )
        }
    }
}
