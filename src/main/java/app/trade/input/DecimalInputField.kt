/*
 * Numeric field for decimals whose title, unit, digit limits and sign button all come from the
 * constructor, with keystroke checks that cap integer and fractional digits separately.
 */
package app.trade.input

import android.content.Context
import app.util.countDecimalPlaces
import com.fenlazo.kabu.kaburoid.model.ValidationResult

/** 小数のInputFieldクラス. */
class DecimalInputField(
    private val title: String,
    private val unit: String,
    private val maxIntegerLength: Int,
    private val maxDecimalLength: Int,
    private val showSignButton: Boolean
) : InputField {

    override fun getTitle(context: Context): String = title

    override fun getUnit(context: Context): String = unit

    override fun validate(context: Context, currentValue: String): ValidationResult {
        return ValidationResult.Valid
    }

    override fun formatValue(currentValue: String): String {
        return currentValue
    }

    override fun increment(currentValue: String): String {
        return currentValue
    }

    override fun decrement(currentValue: String): String {
        return currentValue
    }

    override fun checkLength(currentValue: String): Boolean {
        // 符号を除いた値で桁数を判定する
        val v = currentValue.removePrefix("-")
        // A lone "0", or "-0" since the sign is stripped first, takes no further digits. Once a
        // period is present only fractional digits count: with maxDecimalLength 2, "1.2" passes
        // and "1.23" does not. Otherwise the unsigned length must stay below maxIntegerLength.
        return if (v != "0") {
            if (v.contains(".")) v.countDecimalPlaces() < maxDecimalLength else v.length < maxIntegerLength
        } else {
            false
        }
    }

    override fun acceptsFirstChar(currentValue: String): Boolean {
        return currentValue != "0" && checkLength(currentValue)
    }

    override fun acceptsPeriod(currentValue: String): Boolean = !currentValue.contains(".")

    override fun hasMaxButton(): Boolean = false

    override fun canBeNegative(): Boolean = showSignButton

    override fun getHelpText(context: Context): String = ""
}
