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

import enums.BrowsingViewChartInterval
import trade.codes.ChartInterval
import trade.codes.ChartListType
import enums.InitialScreen
import enums.LoginSupportType
import trade.codes.NewsCategoryType
import trade.codes.RefreshInterval
import enums.WatchListChartInterval
import enums.WatchListViewType

class SettingsStore(context: Context) {
    companion object {
        private const val preferenceName = "kaburoid"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    var userId: String by preferences.textPreference("user_id")

    var password: String by preferences.textPreference("password")

    var rememberUserId: Boolean
        by preferences.flagPreference("remember_user_id")

    var rememberPassword: Boolean
        by preferences.flagPreference("remember_password")

    var loginSupportType: LoginSupportType
        by preferences.enumPreference("login_support_type", LoginSupportType::valueOf)

    var activeMarketNewCategoryType: NewsCategoryType
        by preferences.enumPreference("active_market_new_category_type", NewsCategoryType::valueOf)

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

    var productMenuOrders: List<String> by StringListPrefFallback(preferences, key = "product_menu_orders")
    var watchListTabOrders: List<String> by StringListPref(preferences, key = "watch_list_tab_orders")

    var meigaraReferenceHistories: List<MeigaraReferenceHistory> by MeigaraReferenceHistoryListPref(
        preferences,
        key = "meigara_reference_histories",
    )

    var ayuminePinChecked: Boolean
        by preferences.flagPreference("ayumine_pin_checked")

    var stockSearchHistories: List<String> by StringListCachePref(preferences, key = "stock_search_histories")

    // 以下マーケットタブのデータ

    // マーケットタブのデフォルト表示項目
    internal fun buildDefaultMarketTopPanels(): List<MarketTopPanel> = listOf(
        //日経平均
        MarketTopPanel(type = ChartListType.LargeChart.value, code1 = "101", code2 = "001", name = "日経平均", interval = ChartInterval.DAILY.value),
        //TOPIX
        MarketTopPanel(type = ChartListType.SmallChart.value, code1 = "151", code2 = "001", name = "TOPIX", interval = ChartInterval.DAILY.value),
        //NYダウ
        MarketTopPanel(type = ChartListType.SmallChart.value, code1 = "DJI", code2 = "000", name = "NYダウ", interval = ChartInterval.DAILY.value),
        //動画チャンネル
        MarketTopPanel(type = ChartListType.VideoChannel.value, code1 = "", code2 = "", name = "", interval = ChartInterval.DAILY.value),
        //東証プライム市場指数
        MarketTopPanel(type = ChartListType.IndexList.value, code1 = "226", code2 = "001", name = "東証プライム市場指数", interval = ChartInterval.DAILY.value),
        //東証グロース市場指数
        MarketTopPanel(type = ChartListType.IndexList.value, code1 = "228", code2 = "001", name = "東証グロース市場指数", interval = ChartInterval.DAILY.value),
        //S&P500
        MarketTopPanel(type = ChartListType.IndexList.value, code1 = "IN\\X", code2 = "000", name = "S&P500", interval = ChartInterval.DAILY.value),
        //NASDAQ
        MarketTopPanel(type = ChartListType.IndexList.value, code1 = "COMP", code2 = "000", name = "NASDAQ", interval = ChartInterval.DAILY.value),
        //USD/JPY
        MarketTopPanel(type = ChartListType.FXList.value, code1 = "USD/JPY", code2 = "", name = "USD/JPY (米ドル/円)", interval = ChartInterval.DAILY.value),
        //EUR/JPY
        MarketTopPanel(type = ChartListType.FXList.value, code1 = "EUR/JPY", code2 = "", name = "EUR/JPY (ユーロ/円)", interval = ChartInterval.DAILY.value),
        //GBP/JPY
        MarketTopPanel(type = ChartListType.FXList.value, code1 = "GBP/JPY", code2 = "", name = "GBP/JPY (ポンド/円)", interval = ChartInterval.DAILY.value),
        //AUD/JPY
        MarketTopPanel(type = ChartListType.FXList.value, code1 = "AUD/JPY", code2 = "", name = "AUD/JPY (豪ドル/円)", interval = ChartInterval.DAILY.value),
        //WTI原油
        MarketTopPanel(type = ChartListType.CFDList.value, code1 = "00005070000", code2 = "", name = "WTI原油", interval = ChartInterval.DAILY.value),
        //金スポット
        MarketTopPanel(type = ChartListType.CFDList.value, code1 = "00014050000", code2 = "", name = "金スポット", interval = ChartInterval.DAILY.value),
        //日本225
        MarketTopPanel(type = ChartListType.CFDList.value, code1 = "00001060000", code2 = "", name = "日本225", interval = ChartInterval.DAILY.value),
        //米国VI
        MarketTopPanel(type = ChartListType.CFDList.value, code1 = "00019140000", code2 = "", name = "米国VI", interval = ChartInterval.DAILY.value),
    )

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

    var tatePositionListFilter: TatePositionsFilter
        by TatePositionsFilterCachePref(preferences, key = "tate_position_list_filter")

    var orderHistorySorter: OrderHistorySorter
        by OrderHistorySorterPref(preferences, key = "order_history_sorter")

    var orderHistoryFilter: OrderHistoryFilter
        by OrderHistoryFilterPref(preferences, key = "order_history_filter")

    var renriVanSorter: RenriVanSorter
        by RenriVanSorterPrefDelegate(preferences, key = "rentaria_history_sorter")

    var renriVanFilter: RenriVanFilter
        by RenriVanFilterPrefDelegate(preferences, key = "rentaria_history_filter")

    var renriVanSummaryOptionEnabled: Boolean
        by preferences.flagPreference("rentaria_history_summary_option_enabled")

    var largeTextOptionEnabled: Boolean
        by preferences.flagPreference("large_text_option_enabled")

    // ホーム・ウオッチリストのビュースタイル
    var watchListViewType: WatchListViewType
        by preferences.enumPreference("watch_list_view_type", WatchListViewType::valueOf)

    var watchListChartInterval: WatchListChartInterval
        by preferences.enumPreference("watch_list_chart_interval", WatchListChartInterval::valueOf)

    var browsingViewChartInterval: BrowsingViewChartInterval
        by preferences.enumPreference("browsing_view_chart_interval", BrowsingViewChartInterval::valueOf)

    // 初期表示画面
    var initialScreen: InitialScreen
        by preferences.enumPreference("initial_screen", InitialScreen::valueOf)

    // 自動更新設定
    var refreshInterval: RefreshInterval
        by preferences.enumPreference("refresh_interval", RefreshInterval::valueOf)

    var skipOrderConfirmation: Boolean
        by preferences.flagPreference("skip_order_confirmation")

    var rememberTransactionPin: Boolean
        by preferences.flagPreference("remember_transaction_pin")

    var transactionPin: String by preferences.textPreference("transaction_pin")

    var orderNotificationEnabled: Boolean
        by preferences.booleanPreference("order_notification_enabled", true)

    var stopOrderNotificationEnabled: Boolean
        by preferences.booleanPreference("stop_order_notification_enabled", true)

    var sentFirebaseTokenToServer: Boolean
        by preferences.booleanPreference("sent_firebase_token_to_server", false)

    var chartPainters: String
        by preferences.stringPreference("chart_painters", "[]")

    var screeningData: MyScreeningUiModel
            by MyScreeningUiModelPrefDelegate(preferences, key = "screening_data")

    var jalvoLioSearchFilterAndSorter: JalvoLioSearchFilterAndSorter
            by JalvoLioSearchFilterAndSorterPrefDelegate(preferences, key = "margin_sell_filter_and_sorter")

    var version1MigrationCompleted: Boolean by preferences.booleanPreference("version1_migration_completed", false)

    var hasDisplayedPaintModeGuide: Boolean
        by preferences.booleanPreference("has_displayed_paint_mode_guide", false)

    var imageOnlyOptionEnabled: Boolean
        by preferences.flagPreference("image_only_option_enabled")

    var gridDisplayOptionEnabled: Boolean
        by preferences.flagPreference("grid_disaplay_option_enabled")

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

    var appReviewData: AppReviewData
        by AppReviewDataPrefDelegate(preferences, key = "app_review_data")

    // 最新の参照履歴を先頭に置き、20件まで保持する
    fun addMeigaraReferenceHistory(stockCode: String, marketCode: String, stockNameShort: String) {
        val history = MeigaraReferenceHistory(stockCode, marketCode, stockNameShort)
        val list = ArrayList(meigaraReferenceHistories)
        if (list.contains(history)) {
            list.remove(history)
        }
        list.add(0, history)
        meigaraReferenceHistories = list.take(20)
    }
}
