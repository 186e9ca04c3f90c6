/*
 * Maps a stored string to a NewsCategoryType and never returns null. A null string is looked up as
 * NEWS's value.
 */
package app.preferences

import trade.codes.NewsCategoryType

/** 未指定時は NEWS として解釈する */
internal object NewsCategoryParser : (String?) -> NewsCategoryType {
    override fun invoke(v: String?): NewsCategoryType =
        NewsCategoryType.fromValue(v ?: NewsCategoryType.NEWS.value, NewsCategoryType.NEWS)
}
