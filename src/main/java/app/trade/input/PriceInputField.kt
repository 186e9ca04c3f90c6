/*
 * Yen price field whose title and unit come from string resources. It rejects a zero price and
 * formats text through formatDouble(2). It steps by 0.01 between 0.01 and 999999999.99, and starts
 * from currentPrice when the text is not a number.
 */
package app.trade.input

import android.content.Context
import app.util.countDecimalPlaces
import app.util.formatDouble
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import kotlin.math.max
import kotlin.math.min

/** 価格のInputFieldクラス. */
class PriceInputField(private val currentPrice: String) : InputField {
    override fun getTitle(context: Context): String = context.getString(R.string.target_price)

    override fun getUnit(context: Context): String = context.getString(R.string.yen)

    override fun validate(context: Context, currentValue: String): ValidationResult {
        // A failed parse gives null, which is not 0.0, so empty or non-numeric text counts as
        // valid. Only values such as "0" or "0.00" get the zero-price error.
        return if (currentValue.toDoubleOrNull() != 0.0) {
            ValidationResult.Valid
        } else {
            val errorMessage =
                context.getString(R.string.stock_price_alert_range_error_zero)
            ValidationResult.ValidationError(errorMessage)
        }
    }

    override fun formatValue(currentValue: String): String {
        // Text that does not parse as a number becomes an empty string.
        return currentValue.toDoubleOrNull()?.formatDouble(2) ?: ""
    }

    override fun increment(currentValue: String): String {
        val price = currentValue.toDoubleOrNull()
        return if (price == null) {
            currentPrice
        } else {
            // Adds one 0.01 tick and caps the result at 999999999.99. decrement mirrors this with
            // a floor of 0.01.
            min((price / 0.01 * 0.01 + 0.01), 999999999.99).formatDouble(2)
        }
    }

    override fun decrement(currentValue: String): String {
        val price = currentValue.toDoubleOrNull()
        return if (price == null) {
            currentPrice
        } else {
            max((price / 0.01 * 0.01 - 0.01), 0.01).formatDouble(2)
        }
    }

    /**
     * With a period, a digit is allowed only while fewer than two fractional digits exist. Without
     * one, "12345678" still takes a ninth digit and "123456789" does not.
     */
    override fun checkLength(currentValue: String): Boolean {
        // 小数部は2桁未満、整数部は9桁未満まで入力可能
        return (currentValue != "0") && if (currentValue.contains(".")) {
            currentValue.countDecimalPlaces() < 2
        } else {
            currentValue.length < 9
        }
    }

    override fun acceptsFirstChar(currentValue: String): Boolean =
        currentValue != "0" && checkLength(currentValue)

    override fun acceptsPeriod(currentValue: String): Boolean = !currentValue.contains(".")

    override fun hasMaxButton(): Boolean = false

    override fun canBeNegative(): Boolean = false

    override fun getHelpText(context: Context): String = ""
}
