/*
 * Maps integer sort codes 1 to 3 to enum constants, and each constant to a localised title read
 * through the given Context.
 */
package trade.codes

import android.content.Context

import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

/** 優待ソート種別 */
enum class TelvolixSortType(val value: Int) {
    // 取得目安順
    GET_GUIDE(1),

    // 権利確定月順
    RIGHT_ALLOTMENT_MONTH(2),

    // 利回り順
    RIMAWARI(3);

    fun getTitle(context: Context): String {
        return when (this) {
            GET_GUIDE -> context.getString(R.string.telvolix_sort_get_guide)
            RIGHT_ALLOTMENT_MONTH -> context.getString(R.string.telvolix_sort_right_allotment_month)
            RIMAWARI -> context.getString(R.string.preferential_yield)
        }
    }

    companion object {
        fun fromValue(value: Int): TelvolixSortType {
            // A code outside 1 to 3, such as 0, throws UnknownEnumValueException carrying the
            // number and the class name, with no fallback constant.
            return TelvolixSortType.values().find { it.value == value } ?: throw UnknownEnumValueException(value, TelvolixSortType::class.java.simpleName)
        }
    }
}
