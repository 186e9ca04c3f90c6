/*
 * Identifies contract-list columns by string codes and resolves each to a localized title through
 * the given Context.
 */
package trade.codes

import android.content.Context
import com.fenlazo.kabu.kaburoid.R

/**
 * The codes are not contiguous ("0", "1", "6", "9", "11"), so parse them by matching, not by index
 * or ordinal.
 */
enum class ContractColumn(val value: String) {
    STOCK_CODE("0"),
    TRANSACTION("1"),
    DELIVERY_AMOUNT("6"),
    CONTRACT_DATE("9"),
    CONTRACT_NUMBER("11");

    fun getTitle(context: Context): String {
        return when(this) {
            STOCK_CODE -> context.getString(R.string.title_contract_list_stock_code)
            TRANSACTION -> context.getString(R.string.title_contract_list_transaction)
            DELIVERY_AMOUNT -> context.getString(R.string.title_contract_list_delivery_amount)
            CONTRACT_DATE -> context.getString(R.string.title_contract_list_contract_date)
            CONTRACT_NUMBER -> context.getString(R.string.title_contract_list_number)
        }
    }

    companion object {
        fun fromValue(value: String): ContractColumn {
            values().forEach {
                if (it.value == value) return it
            }
            // Any unmatched code falls back to the stock-code column.
            return STOCK_CODE
        }
    }
}
