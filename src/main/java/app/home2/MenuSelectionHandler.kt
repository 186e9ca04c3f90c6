/*
 * Handles a (HomeMenuItem, Int) selection, the shape HomeMenuAdapter's listener takes, by sending
 * each item to a destination. Some items open a fragment through showFragment. Others open a
 * session-bound WebPageLink URL, either with the activity's openUrl or with openWebView through
 * openWebUrl. The tag matters only for PLANNINGS. ANNOUNCEMENTS builds a title from the nickname
 * in the fragment's view model before opening its pager, and items not listed do nothing.
 */
package app.home2

import alert.AlertPagerFragment
import announcements.pager.AnnouncementsPagerFragment
import trade.codes.WebPageLink
import com.fenlazo.kabu.kaburoid.R
import app.injection.HelpFragment
import app.fragment.hilt.MarginInfoPagerFragment
import app.model.HomeMenuItem
import app.model.Resource
import app.preference.pager.PreferencePagerFragment
import app.eltatix.EltaTixFragment
import app.util.openUrl
import app.util.openWebView
import app.util.showFragment

/**
 * Holds the HomeFragment to reach its activity, sessionManager, viewModel and string resources.
 */
class MenuSelectionHandler(private val fragment: HomeFragment) : (HomeMenuItem, Int) -> Unit {
    override fun invoke(menu: HomeMenuItem, tag: Int) {
        when (menu) {
            HomeMenuItem.SETTINGS -> {
                fragment.showFragment(PreferencePagerFragment())
            }

            HomeMenuItem.STATEMENT -> {
                fragment.requireActivity().openUrl(WebPageLink.TradeHisRepo.url(fragment.sessionManager)
                )
            }

            HomeMenuItem.MARGIN_INFO -> {
                fragment.showFragment(MarginInfoPagerFragment())
            }

            HomeMenuItem.DEPOSIT -> {
                fragment.requireActivity().openUrl(WebPageLink.DepositTop.url(fragment.sessionManager)
                )
            }

            HomeMenuItem.HELP -> {
                fragment.showFragment(HelpFragment())
            }

            HomeMenuItem.STOCK_LENDING -> {
                openWebUrl(
                    WebPageLink.LendList.url(fragment.sessionManager),
                    false
                )
            }

            HomeMenuItem.TRADE_DIARY -> {
                fragment.showFragment(EltaTixFragment())
            }

            // tag 0 is the fee card, 1 the margin card
            HomeMenuItem.PLANNINGS -> {
                // Any tag other than 0 takes the else branch.
                if (tag == 0) {
                    openWebUrl(
                        WebPageLink.CommissionPlan.url(fragment.sessionManager),
                        false
                    )
                } else {
                    openWebUrl(
                        WebPageLink.VipPlanStatus.url(fragment.sessionManager)
                    )
                }
            }

            HomeMenuItem.ACCOUNT_INFO -> {
                fragment.requireActivity().openUrl(WebPageLink.RegistInfo.url(fragment.sessionManager)
                )
            }

            HomeMenuItem.CAUTION -> {
                openWebUrl(
                    WebPageLink.AttentionStock.url(fragment.sessionManager)
                )
            }


            HomeMenuItem.ANNOUNCEMENTS -> {
                // The nickname comes from the second value of a Success result, and any other
                // state or null data yields null.
                val name = fragment.viewModel.resultFlow.value.let {
                    if (it is Resource.Success) {
                        it.data?.second
                    } else {
                        null
                    }
                }?.nickName.let {
                    // A null or empty nickname gives the generic title. A 5-character name is used
                    // whole. A 10-character name (or even an 8-character one) becomes its first 7
                    // characters plus "...".
                    when {
                        it.isNullOrEmpty() -> fragment.getString(R.string.menu_select_operation)
                        it.length < 8 -> fragment.getString(R.string.menu_announcement, it)
                        else -> fragment.getString(R.string.menu_announcement, "${it.subSequence(0, 7)}...")
                    }
                }
                fragment.showFragment(AnnouncementsPagerFragment.newInstance(name))
            }

            HomeMenuItem.ALERT -> fragment.showFragment(AlertPagerFragment())

            else -> Unit
        }
    }

    /**
     * newTab defaults to true, and only STOCK_LENDING and the fee card pass false.
     */
    private fun openWebUrl(url: String, newTab: Boolean = true) {
        fragment.requireActivity().openWebView(url, newTab)
    }
}
