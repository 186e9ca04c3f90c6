/*
 * Lists the guide entries, each with an integer value, and resolves each entry's title through the
 * given Context's string resources.
 */
package trade.codes

import android.content.Context
import com.fenlazo.kabu.kaburoid.R

enum class GuideItem(val value: Int) {
    GET_GUIDE(1), RIGHT_ALLOTMENT_MONTH(2), RIMAWARI(3);

    companion object

    /**
     * The string is read when this is called, so the title follows the resources of the Context
     * passed in.
     */
    fun getTitle(context: Context): String {
        return when(this) {
            GET_GUIDE -> context.getString(R.string.guide_name_1)
            RIGHT_ALLOTMENT_MONTH -> context.getString(R.string.guide_name_2)
            RIMAWARI -> context.getString(R.string.guide_name_3)
        }
    }
}
