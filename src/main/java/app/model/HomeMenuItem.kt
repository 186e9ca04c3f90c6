/*
 * Each constant pairs a drawable and a string resource with a flag, read through isExternalLink,
 * that is false unless given. STATEMENT, DEPOSIT and ACCOUNT_INFO are the three constants that set
 * it to true.
 */
package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R

/** ホーム画面の取引メニュー（表示順） */
enum class HomeMenuItem(@DrawableRes private val icon: Int, @StringRes private val text: Int, private val externalLink: Boolean = false) {
    /**
     * values() and ordinal follow declaration order, so inserting or moving a constant changes
     * where the entry appears.
     */
    SETTINGS(R.drawable.icon_menu_active, R.string.settings),
    STATEMENT(R.drawable.index_list, R.string.home_menu_statement, true),
    MARGIN_INFO(R.drawable.icon_menu_stock, R.string.home_menu_margin_info),
    DEPOSIT(R.drawable.icon_menu_bank, R.string.home_menu_deposit, true),
    HELP(R.drawable.icon_menu_selected, R.string.home_menu_help),
    STOCK_LENDING(R.drawable.icon_menu_invest, R.string.title_short_lend),
    TRADE_DIARY(R.drawable.note2, R.string.home_menu_trade_diary),
    PLANNINGS(R.drawable.icon_menu_account, R.string.home_menu_plannings),
    ACCOUNT_INFO(R.drawable.icon_menu_account, R.string.home_menu_account_info, true),
    CAUTION(R.drawable.ic_transit_stop, R.string.home_menu_caution),
    ANNOUNCEMENTS(R.drawable.ic_push_notification, R.string.title_information),
    ALERT(R.drawable.alert, R.string.home_menu_alert);

    fun iconId(): Int = icon

    fun textId(): Int = text

    fun isExternalLink(): Boolean = externalLink
}
