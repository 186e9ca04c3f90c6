/*
 * Contract for numeric entry fields: labels and help text, validation, formatting and stepping of
 * the current text, and checks for length, first character, period, sign and a max button.
 * Extending Serializable requires implementations to keep serializable fields.
 */
package app.trade.input

import android.content.Context
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import java.io.Serializable

interface InputField : Serializable {
    fun getTitle(context: Context): String
    fun getUnit(context: Context): String

    fun validate(context: Context, currentValue: String): ValidationResult
    fun formatValue(currentValue: String): String
    fun increment(currentValue: String): String
    fun decrement(currentValue: String): String

    fun checkLength(currentValue: String): Boolean
    fun acceptsFirstChar(currentValue: String): Boolean
    fun acceptsPeriod(currentValue: String): Boolean

    fun hasMaxButton(): Boolean
    fun canBeNegative(): Boolean

    fun getHelpText(context: Context): String
}
