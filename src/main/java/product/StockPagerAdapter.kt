/*
 * Supplies one page fragment per StockInfoTab to a ViewPager2 for a single stock, identified by
 * stockCode and marketCode. The tab list lives in menus, which is filled from initialItems and
 * then replaced as a whole by setMenus. Page ids are tab ordinals, so FragmentStateAdapter can
 * match kept fragments to tabs after the list changes. createFragment turns each tab into its
 * fragment type.
 */
package product

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.boardinfo.BoardInfoFragment
import app.chart.table.ChartTableFragment
import app.news.container.IndividualNewsContainerFragment
import app.ranking.adapter.AyumineFragment
import app.stockdetail.StockDetailFragment
import companyinfo.CompanyInfoFragment
import com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo.TelvolixInfoFragment
import alravel.info.AlravelInfoFragment
import trade.codes.StockInfoTab
import trade.codes.StockInfoTab.*
import ui.product.chart.ChartFragment

class StockPagerAdapter(fragment: Fragment, private val stockCode: String, private val marketCode: String, private val initialItems: List<StockInfoTab>) : FragmentStateAdapter(fragment) {
    /**
     * Holds the tabs that drive the page count, page ids and fragment creation. initialItems is
     * read only once, in init.
     */
    private val menus = mutableListOf<StockInfoTab>()

    init {
        menus.addAll(initialItems)
    }

    /**
     * The ordinal list is rebuilt on every call. For [CHART, NEWS], position 1 yields
     * NEWS.ordinal, so each tab should appear only once or two pages share an id.
     */
    override fun getItemId(position: Int): Long = menus.map { it.ordinal.toLong() }[position]

    /**
     * Lets FragmentStateAdapter drop saved fragments whose tab was removed by setMenus.
     */
    override fun containsItem(itemId: Long): Boolean = menus.map<StockInfoTab, Long> { it.ordinal.toLong() }.contains(itemId)

    override fun createFragment(position: Int): Fragment = when (menus[position]) {
        ITA -> BoardInfoFragment.newInstance(stockCode, marketCode)
        STOCK_DETAIL -> StockDetailFragment.newInstance(stockCode, marketCode)
        CHART -> ChartFragment.newInstance(stockCode, marketCode)
        AYUMINE -> AyumineFragment.newInstance(stockCode, marketCode)
        // The news fragment takes its arguments as a map keyed "skc" and "sjt" rather than as two
        // parameters.
        NEWS -> IndividualNewsContainerFragment.newInstance(
            mapOf(
                "skc" to stockCode,
                "sjt" to marketCode
            )
        )
        CHART_TABLE -> ChartTableFragment.newInstance(stockCode, marketCode)
        COMPANY_INFO -> CompanyInfoFragment.newInstance(stockCode, marketCode)
        ALRAVEL -> AlravelInfoFragment.newInstance(stockCode, marketCode)
        TELVOLIX_INFO -> TelvolixInfoFragment.newInstance(stockCode, marketCode)
        // UNKNOWN gets a plain empty Fragment, which keeps the when exhaustive.
        UNKNOWN -> Fragment()
    }

    override fun getItemCount(): Int = menus.count()

    fun setMenus(menus: List<StockInfoTab>) {
        this.menus.apply {
            clear()
            addAll(menus)
        }
        // This is a full refresh. Existing pages are then kept or dropped through getItemId and
        // containsItem.
        notifyDataSetChanged()
    }
}
