/*
 * Gives each kind of order condition two string resource ids: a title for the cancel menu and an
 * error message for the cancel confirmation.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

/**
 * Has no stored value and no parser, so instances come only from direct use of the constants.
 */
enum class ConditionType() {
    Alert,
    LimitPrice,
    StopPrice;

    fun titleId(): Int =
       when(this) {
           Alert -> R.string.mdifyMenu_cancelAlert
           LimitPrice -> R.string.mdifyMenu_cancelLimitPrice
           StopPrice -> R.string.mdifyMenu_cancelStopPrice
       }

    fun yobineErrorMessageId(): Int =
        when(this) {
            Alert -> R.string.mdifyMenu_specifics_cancelConfirm_alert_error
            LimitPrice -> R.string.mdifyMenu_specifics_cancelConfirm_limitPrice_error
            StopPrice -> R.string.mdifyMenu_specifics_cancelConfirm_stopPrice_error
        }
}
