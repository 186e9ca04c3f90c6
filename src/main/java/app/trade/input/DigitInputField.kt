/*
 * Whole-number field with a fixed title, a unit and a digit cap, which accepts no period and no
 * sign.
 */
package app.trade.input

import android.content.Context
import com.fenlazo.kabu.kaburoid.model.ValidationResult

/** 整数のInputFieldクラス. */
class DigitInputField(
    private val title: String,
    private val unit: String,
    private val maxDigits: Int,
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

    /**
     * True while another digit fits: with maxDigits 4, "123" passes and "1234" does not.
     */
    override fun checkLength(currentValue: String): Boolean = currentValue.length < maxDigits

    /**
     * Unlike checkLength, this also rejects an empty value and a lone "0".
     */
    override fun acceptsFirstChar(currentValue: String): Boolean =
        (currentValue.isNotEmpty()) && (currentValue != "0") && checkLength(currentValue)

    /**
     * No period is accepted, so the value stays integral.
     */
    override fun acceptsPeriod(currentValue: String): Boolean = false

    override fun hasMaxButton(): Boolean = false

    override fun canBeNegative(): Boolean = false

    override fun getHelpText(context: Context): String = ""
}
