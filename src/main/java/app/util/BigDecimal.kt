/*
 * Truncates BigDecimal values toward zero and prints them without exponent notation.
 */
package app.util

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.truncate(): BigDecimal = setScale(0, RoundingMode.DOWN)
fun BigDecimal.toTruncatedString(): String = truncate().toPlainString()
