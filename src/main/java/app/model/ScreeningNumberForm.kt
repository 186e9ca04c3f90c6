/*
 * Pairs a financial indicator with over and under bounds kept as text.
 */
package app.model

import trade.codes.FinancialIndicator

data class ScreeningNumberForm(val type: FinancialIndicator, val valueOver: String, val valueUnder: String)
