/*
 * Exposes one private SharedPreferences file as typed Kotlin properties, each delegated to an
 * object built from that shared preferences instance and a key string. Plain strings, booleans and
 * enums use the stringPreference, booleanPreference and enumPreference extensions. Filters,
 * sorters, lists and other models each use a dedicated delegate class bound to the same instance.
 * The class holds no other state. The only method with logic, addMeigaraReferenceHistory, reads
 * the reference history, reorders and trims it, and writes it back through its property.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

import com.fenlazo.kabu.kaburoid.model.ActualPositionFilter
import com.fenlazo.kabu.kaburoid.model.ActualPositionSorter
import com.fenlazo.kabu.kaburoid.model.AppReviewData
import com.fenlazo.kabu.kaburoid.model.JalvoLioSearchFilterAndSorter
import com.fenlazo.kabu.kaburoid.model.MarketTopPanel
import com.fenlazo.kabu.kaburoid.model.MeigaraReferenceHistory
import com.fenlazo.kabu.kaburoid.model.MyPositions
import com.fenlazo.kabu.kaburoid.model.MyScreeningUiModel
import com.fenlazo.kabu.kaburoid.model.NewsFilter
import com.fenlazo.kabu.kaburoid.model.OrderHistoryFilter
import com.fenlazo.kabu.kaburoid.model.OrderHistorySorter
import com.fenlazo.kabu.kaburoid.model.StockSearchParameters
import com.fenlazo.kabu.kaburoid.model.TatePositionListSorter
import com.fenlazo.kabu.kaburoid.model.TatePositionSummarySorter
import com.fenlazo.kabu.kaburoid.model.TatePositionsFilter
import com.fenlazo.kabu.kaburoid.model.RenriVanFilter
import com.fenlazo.kabu.kaburoid.model.RenriVanSorter
import com.fenlazo.kabu.kaburoid.model.TelvolixFilter
import com.fenlazo.kabu.kaburoid.model.TelvolixSearchSorter

import trade.codes.ChartPeriod2 as BrowsingViewChartInterval
import trade.codes.ChartInterval
import trade.codes.ChartListType
import trade.codes.BottomMenuItem as InitialScreen
import trade.codes.LoginMethod as LoginSupportType
import trade.codes.NewsCategoryType
import trade.codes.RefreshInterval
import trade.codes.ChartPeriod as WatchListChartInterval
import trade.codes.ViewStyle as WatchListViewType

/**
 * Each property's key string is what links it to data already saved on a device, so renaming a key
 * leaves earlier values unread under the new key.
 */
class SettingsStore(context: Context) {
    companion object {
        /**
         * This name picks the preferences file, and every property below reads and writes inside
         * it, so changing it points the whole store at a different, empty file.
         */
        private const val preferenceName = "kaburoid"
    }

    /**
     * MODE_PRIVATE limits the file to this app, and this single instance is passed to every
     * delegate below.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    var userId: String by preferences.stringPreference("user_id")

    var password: String by preferences.stringPreference("password")

    var rememberUserId: Boolean
        by preferences.booleanPreference("remember_user_id")

    var rememberPassword: Boolean
        by preferences.booleanPreference("remember_password")

    /**
     * The fromValue reference is the conversion handed to enumPreference for this setting, and the
     * other enum settings below follow the same pattern.
     */
    var loginSupportType: LoginSupportType
        by preferences.enumPreference("login_support_type", LoginSupportType::fromValue)

    /**
     * Unlike the other enum settings, the conversion here is a lambda that passes
     * NewsCategoryType.NEWS to fromValue as a second argument.
     */
    var activeMarketNewCategoryType: NewsCategoryType
        by preferences.enumPreference("active_market_new_category_type") { NewsCategoryType.fromValue(it, NewsCategoryType.NEWS) }

    /**
     * The four market news filters and the individual filter share the NewsFilter type but each
     * has its own delegate class and its own key, so they are stored independently.
     */
    var marketNewsFilterForNews: NewsFilter by NewsFilterNewsPrefDelegate(
        preferences,
        key = "market_news_filter_for_news",
    )

    var marketNewsFilterForTimely: NewsFilter by NewsFilterTimelyPrefDelegate(
        preferences,
        key = "market_news_filter_for_timely",
    )

    var marketNewsFilterForEdinet: NewsFilter by NewsFilterEdinetPrefDelegate(
        preferences,
        key = "market_news_filter_for_edinet",
    )

    var marketNewsFilterForReport: NewsFilter by NewsFilterReportPrefDelegate(
        preferences,
        key = "market_news_filter_for_report",
    )

    var individualNewsFilter: NewsFilter by NewsFilterDefaultPrefDelegate(
        preferences,
        key = "individual_news_filter",
    )

    /**
     * Product menu order and watch list tab order are both string lists but use different delegate
     * classes, StringListPrefFallback and StringListPref.
     */
    var productMenuOrders: List<String> by StringListPrefFallback(preferences, key = "product_menu_orders")
    var watchListTabOrders: List<String> by StringListPref(preferences, key = "watch_list_tab_orders")

    /**
     * This list is rewritten as a whole by addMeigaraReferenceHistory at the end of the class.
     */
    var meigaraReferenceHistories: List<MeigaraReferenceHistory> by MeigaraReferenceHistoryListPref(
        preferences,
        key = "meigara_reference_histories",
    )

    var ayuminePinChecked: Boolean
        by preferences.booleanPreference("ayumine_pin_checked")

    /**
     * Search history is a separate list from the reference history above, uses
     * StringListCachePref, and has no add helper in this class.
     */
    var stockSearchHistories: List<String> by StringListCachePref(preferences, key = "stock_search_histories")

    // 以下マーケットタブのデータ

    // マーケットタブのデフォルト表示項目
    internal fun buildDefaultMarketTopPanels(): List<MarketTopPanel> = listOf(
        //日経平均
        MarketTopPanel(panelType = ChartListType.LargeChart.value, panelCode = "101", marketCode = "001", title = "日経平均", chartIntervalValue = ChartInterval.DAILY.value),
        //TOPIX
        MarketTopPanel(panelType = ChartListType.SmallChart.value, panelCode = "151", marketCode = "001", title = "TOPIX", chartIntervalValue = ChartInterval.DAILY.value),
        //NYダウ
        MarketTopPanel(panelType = ChartListType.SmallChart.value, panelCode = "DJI", marketCode = "000", title = "NYダウ", chartIntervalValue = ChartInterval.DAILY.value),
        //動画チャンネル
        MarketTopPanel(panelType = ChartListType.VideoChannel.value, panelCode = "", marketCode = "", title = "", chartIntervalValue = ChartInterval.DAILY.value),
        //東証プライム市場指数
        MarketTopPanel(panelType = ChartListType.IndexList.value, panelCode = "226", marketCode = "001", title = "東証プライム市場指数", chartIntervalValue = ChartInterval.DAILY.value),
        //東証グロース市場指数
        MarketTopPanel(panelType = ChartListType.IndexList.value, panelCode = "228", marketCode = "001", title = "東証グロース市場指数", chartIntervalValue = ChartInterval.DAILY.value),
        //S&P500
        MarketTopPanel(panelType = ChartListType.IndexList.value, panelCode = "IN\\X", marketCode = "000", title = "S&P500", chartIntervalValue = ChartInterval.DAILY.value),
        //NASDAQ
        MarketTopPanel(panelType = ChartListType.IndexList.value, panelCode = "COMP", marketCode = "000", title = "NASDAQ", chartIntervalValue = ChartInterval.DAILY.value),
        //USD/JPY
        MarketTopPanel(panelType = ChartListType.FXList.value, panelCode = "USD/JPY", marketCode = "", title = "USD/JPY (米ドル/円)", chartIntervalValue = ChartInterval.DAILY.value),
        //EUR/JPY
        MarketTopPanel(panelType = ChartListType.FXList.value, panelCode = "EUR/JPY", marketCode = "", title = "EUR/JPY (ユーロ/円)", chartIntervalValue = ChartInterval.DAILY.value),
        //GBP/JPY
        MarketTopPanel(panelType = ChartListType.FXList.value, panelCode = "GBP/JPY", marketCode = "", title = "GBP/JPY (ポンド/円)", chartIntervalValue = ChartInterval.DAILY.value),
        //AUD/JPY
        MarketTopPanel(panelType = ChartListType.FXList.value, panelCode = "AUD/JPY", marketCode = "", title = "AUD/JPY (豪ドル/円)", chartIntervalValue = ChartInterval.DAILY.value),
        //WTI原油
        MarketTopPanel(panelType = ChartListType.CFDList.value, panelCode = "00005070000", marketCode = "", title = "WTI原油", chartIntervalValue = ChartInterval.DAILY.value),
        //金スポット
        MarketTopPanel(panelType = ChartListType.CFDList.value, panelCode = "00014050000", marketCode = "", title = "金スポット", chartIntervalValue = ChartInterval.DAILY.value),
        //日本225
        MarketTopPanel(panelType = ChartListType.CFDList.value, panelCode = "00001060000", marketCode = "", title = "日本225", chartIntervalValue = ChartInterval.DAILY.value),
        //米国VI
        MarketTopPanel(panelType = ChartListType.CFDList.value, panelCode = "00019140000", marketCode = "", title = "米国VI", chartIntervalValue = ChartInterval.DAILY.value),
    )

    /**
     * This is the only delegate that receives the store itself, which gives it access to the
     * store's members such as buildDefaultMarketTopPanels.
     */
    var marketTopPanels: List<MarketTopPanel>
        by MarketTopPanelListPref(preferences, "market_top_panels", this)

    var myPositions: MyPositions
        by MyPositionsPrefDelegate(preferences, key = "my_positions")

    var stockSearchParameters: StockSearchParameters
        by StockSearchParametersPrefDelegate(preferences, key = "stock_search_parameters")

    var actualPositionSorter: ActualPositionSorter
        by ActualPositionSorterPref(preferences, key = "actual_position_sorter")

    var actualPositionFilter: ActualPositionFilter
        by ActualPositionFilterPref(preferences, key = "actual_position_filter")

    var tatePositionSummarySorter: TatePositionSummarySorter
        by TatePositionSummarySorterPref(preferences, key = "tate_position_summary_sorter")

    var tatePositionSummaryFilter: TatePositionsFilter
        by TatePositionsFilterPref(preferences, key = "tate_position_summary_filter")

    var tatePositionListSorter: TatePositionListSorter
        by TatePositionListSorterPref(preferences, key = "tate_position_list_sorter")

    /**
     * The summary filter and the list filter share the TatePositionsFilter type but use different
     * delegates, TatePositionsFilterPref and TatePositionsFilterCachePref, under separate keys.
     */
    var tatePositionListFilter: TatePositionsFilter
        by TatePositionsFilterCachePref(preferences, key = "tate_position_list_filter")

    var orderHistorySorter: OrderHistorySorter
        by OrderHistorySorterPref(preferences, key = "order_history_sorter")

    var orderHistoryFilter: OrderHistoryFilter
        by OrderHistoryFilterPref(preferences, key = "order_history_filter")

    /**
     * Both RenriVan keys use the rentaria_history prefix rather than the property name, so the
     * saved data stays tied to those strings.
     */
    var renriVanSorter: RenriVanSorter
        by RenriVanSorterPrefDelegate(preferences, key = "rentaria_history_sorter")

    var renriVanFilter: RenriVanFilter
        by RenriVanFilterPrefDelegate(preferences, key = "rentaria_history_filter")

    /**
     * The summary option shares the rentaria_history key prefix with the sorter and filter above.
     */
    var renriVanSummaryOptionEnabled: Boolean
        by preferences.booleanPreference("rentaria_history_summary_option_enabled")

    var largeTextOptionEnabled: Boolean
        by preferences.booleanPreference("large_text_option_enabled")

    // ホーム・ウオッチリストのビュースタイル
    var watchListViewType: WatchListViewType
        by preferences.enumPreference("watch_list_view_type", WatchListViewType::fromValue)

    /**
     * Watch list and browsing view intervals use two different enum types, imported here under
     * alias names, each with its own fromValue.
     */
    var watchListChartInterval: WatchListChartInterval
        by preferences.enumPreference("watch_list_chart_interval", WatchListChartInterval::fromValue)

    var browsingViewChartInterval: BrowsingViewChartInterval
        by preferences.enumPreference("browsing_view_chart_interval", BrowsingViewChartInterval::fromValue)

    // 初期表示画面
    var initialScreen: InitialScreen
        by preferences.enumPreference("initial_screen", InitialScreen::fromValue)

    // 自動更新設定
    var refreshInterval: RefreshInterval
        by preferences.enumPreference("refresh_interval", RefreshInterval::fromValue)

    /**
     * This flag and the transaction PIN pair below are independent keys, and nothing in this class
     * ties one to another.
     */
    var skipOrderConfirmation: Boolean
        by preferences.booleanPreference("skip_order_confirmation")

    var rememberTransactionPin: Boolean
        by preferences.booleanPreference("remember_transaction_pin")

    var transactionPin: String by preferences.stringPreference("transaction_pin")

    /**
     * Both order notification flags pass true alongside the key, unlike the boolean settings that
     * give only a key.
     */
    var orderNotificationEnabled: Boolean
        by preferences.booleanPreference("order_notification_enabled", true)

    var stopOrderNotificationEnabled: Boolean
        by preferences.booleanPreference("stop_order_notification_enabled", true)

    var sentFirebaseTokenToServer: Boolean
        by preferences.booleanPreference("sent_firebase_token_to_server", false)

    /**
     * The painters are kept as a raw String, with "[]" passed alongside the key, so any parsing is
     * left to callers.
     */
    var chartPainters: String
        by preferences.stringPreference("chart_painters", "[]")

    var screeningData: MyScreeningUiModel
            by MyScreeningUiModelPrefDelegate(preferences, key = "screening_data")

    /**
     * The key is margin_sell_filter_and_sorter rather than a name derived from the property.
     */
    var jalvoLioSearchFilterAndSorter: JalvoLioSearchFilterAndSorter
            by JalvoLioSearchFilterAndSorterPrefDelegate(preferences, key = "margin_sell_filter_and_sorter")

    /**
     * Like the other flags that pass false, this one states false explicitly next to its key.
     */
    var version1MigrationCompleted: Boolean by preferences.booleanPreference("version1_migration_completed", false)

    var hasDisplayedPaintModeGuide: Boolean
        by preferences.booleanPreference("has_displayed_paint_mode_guide", false)

    var imageOnlyOptionEnabled: Boolean
        by preferences.booleanPreference("image_only_option_enabled")

    /**
     * The stored key is spelled grid_disaplay, and that exact string is what matches data already
     * saved on a device.
     */
    var gridDisplayOptionEnabled: Boolean
        by preferences.booleanPreference("grid_disaplay_option_enabled")

    /**
     * The three stock detail section flags all pass true alongside their keys.
     */
    var isStockDetailMarginOpened: Boolean
        by preferences.booleanPreference("stock_detail_margin_opened", true)

    var isStockDetailDepositOpened: Boolean
        by preferences.booleanPreference("stock_detail_deposit_opened", true)

    var isStockDetailIndexAndPerformanceOpened: Boolean
        by preferences.booleanPreference("stock_detail_index_and_performance_opened", true)

    var telvolixSearchSorter: TelvolixSearchSorter
        by TelvolixSearchSorterPrefDelegate(preferences, key = "telvolix_search_sorter")

    var telvolixFilter: TelvolixFilter
        by TelvolixFilterPrefDelegate(preferences, key = "telvolix_filter")

    /**
     * The review data model goes through its own delegate class, like the other structured models
     * above.
     */
    var appReviewData: AppReviewData
        by AppReviewDataPrefDelegate(preferences, key = "app_review_data")

    // 最新の参照履歴を先頭に置き、20件まで保持する
    fun addMeigaraReferenceHistory(stockCode: String, marketCode: String, stockNameShort: String) {
        val history = MeigaraReferenceHistory(stockCode, marketCode, stockNameShort)
        // The stored value is a read-only List, so it is copied into an ArrayList before being
        // edited.
        val list = ArrayList(meigaraReferenceHistories)
        // contains and remove both rely on MeigaraReferenceHistory's equals, so an entry counts as
        // a duplicate only when equals says so. When it does, the earlier copy is removed, which
        // moves the entry to the front instead of listing it twice.
        if (list.contains(history)) {
            list.remove(history)
        }
        // Inserting at index 0 keeps the newest reference first, so the oldest entries sit at the
        // end of the list.
        list.add(0, history)
        // For example, with 20 stored entries and a new stock, the list grows to 21 and take(20)
        // drops the last, oldest entry. If the stock was already at position 5, removal and
        // reinsertion keep the size at 20 and nothing is dropped. The single assignment writes the
        // result back through the delegate once per call.
        meigaraReferenceHistories = list.take(20)
    }
}
