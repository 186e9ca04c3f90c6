/*
 * Defines two product badge kinds with string codes, each mapped to the string resource for its
 * badge text.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R

enum class ProductBadge(val value: String) {
    NEW("1"),
    SPECIAL("2"),
    ;

    @StringRes
    fun textId(): Int {
        return when (this) {
            NEW -> R.string.new_product
            SPECIAL -> R.string.special_product
        }
    }

    companion object
}
