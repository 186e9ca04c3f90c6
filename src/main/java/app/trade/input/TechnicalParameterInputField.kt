/*
 * Field for one technical indicator parameter, built from a TechnicalParameter through create. The
 * step size valueUnit fixes how many decimals are typed and shown. Validation and help text report
 * the minValue to maxValue range. Stepping moves by valueUnit within that range and falls back to
 * defaultValue when the text is not a number.
 */
package app.trade.input

import android.content.Context
import app.util.countDecimalPlaces
import app.util.toPlainString
import app.util.formatFloat
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.TechnicalParameter
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import kotlin.math.max
import kotlin.math.min

/** テクニカルパラメータのInputFieldクラス. */
class TechnicalParameterInputField private constructor(
    private val name: String,
    private val defaultValue: Float,
    private val valueUnit: Float,
    private val minValue: Float,
    private val maxValue: Float,
) : InputField {

    // 刻み幅から小数点以下の桁数を決める
    private val decimalPlaces = when {
        // A step of 0.05 gives 2 places, 0.5 gives 1, and 1 or more gives 0.
        valueUnit < 0.1F -> 2
        valueUnit < 1F -> 1
        else -> 0
    }

    override fun getTitle(context: Context): String = name

    override fun validate(context: Context, currentValue: String): ValidationResult {
        val v = currentValue.toFloatOrNull()
        return if (v == null || v < minValue || v > maxValue) {
            // Bounds below 1 keep their decimals, so 0.5 shows as "0.5". Other bounds are
            // truncated to whole numbers, so 100.0 shows as "100".
            val displayMinValue = if (minValue < 1F) {
                minValue.toString()
            } else {
                minValue.toInt().toString()
            }
            val displayMaxValue = if (maxValue < 1F) {
                maxValue.toString()
            } else {
                maxValue.toInt().toString()
            }
            val message =
                context.getString(R.string.error_input_invalid_range, name, displayMinValue, displayMaxValue)
            ValidationResult.ValidationError(message)
        } else {
            ValidationResult.Valid
        }
    }

    override fun formatValue(currentValue: String): String {
        // toFloat throws NumberFormatException on non-numeric text, so the value passed in must be
        // a number.
        return currentValue.toFloat().toPlainString()
    }

    /**
     * Adds valueUnit and caps at maxValue. With unit 1 and max 200, "199" becomes 200 and "200"
     * stays at 200.
     */
    override fun increment(currentValue: String): String {
        val v = currentValue.toFloatOrNull()
        return if (v == null) {
            // The fallback uses Float.toString, so a default of 14 appears as "14.0" rather than
            // in decimalPlaces form.
            defaultValue.toString()
        } else {
            (min((v.div(valueUnit) * valueUnit + valueUnit), maxValue))
                .formatFloat(decimalPlaces)
        }
    }

    override fun decrement(currentValue: String): String {
        val v = currentValue.toFloatOrNull()
        return if (v == null) {
            defaultValue.toString()
        } else {
            max((v.div(valueUnit) * valueUnit - valueUnit), minValue).formatFloat(decimalPlaces)
        }
    }

    override fun checkLength(currentValue: String): Boolean {
        // With decimalPlaces 0 no fractional digit is allowed, and acceptsPeriod refuses the
        // period as well.
        return if (currentValue.contains(".")) {
            currentValue.countDecimalPlaces() < decimalPlaces
        } else {
            // Integer digits are capped by the digit count of maxValue's whole part, for example
            // three for 200.
            currentValue.length < maxValue.toInt().toString().length
        }
    }

    override fun acceptsFirstChar(currentValue: String): Boolean {
        // When minValue is below 1, an empty value passes on length alone. Otherwise an empty
        // value is rejected.
        return if (minValue < 1F) {
            checkLength(currentValue)
        } else {
            (currentValue.isNotEmpty()) && checkLength(currentValue)
        }
    }

    override fun acceptsPeriod(currentValue: String): Boolean {
        return (decimalPlaces != 0) && !currentValue.contains(".")
    }

    override fun hasMaxButton(): Boolean = false

    override fun getUnit(context: Context): String = ""

    override fun canBeNegative(): Boolean = false

    override fun getHelpText(context: Context): String = context.getString(
        R.string.prompt_indicator_input,
        minValue.toPlainString(),
        maxValue.toPlainString()
    )


    companion object {
        fun create(param: TechnicalParameter): TechnicalParameterInputField {
            return TechnicalParameterInputField(
                param.name,
                param.defaultValue,
                param.valueUnit,
                param.minValue,
                param.maxValue
            )
        }
    }
}
