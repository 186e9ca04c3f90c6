/*
 * Shows the home screen, which has a quick menu, the latest notice, account and menu banners, and
 * a summary of buying power, all filled from HomeViewModel. onViewCreated first installs adapters
 * and click handlers, then collects loadingFlow and resultFlow on the view's lifecycle scope. Each
 * Resource state picks a ViewAnimator child: 0 for Success, 1 for Loading and 2 for errors.
 * Tapping a notice goes through onMessageSelected, which opens a dialog or writes tab positions
 * into sessionManager.myPositions before switching the root menu. Each Success also records the
 * power amount for the app review check.
 */
package app.home2

import android.os.Bundle
import app.util.DebugLog
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.google.firebase.messaging.FirebaseMessaging
import trade.codes.NavigationTarget
import trade.codes.NisaAccountStatus
import trade.codes.MarkerColor
import trade.codes.RankingType
import trade.codes.ReassuranceStatus
import trade.codes.ReviewResult
import trade.codes.StockInfoTab
import trade.codes.WebPageLink
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.event.AppEvent
import com.fenlazo.kabu.kaburoid.model.NewsEntity
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.ui.home.AgreementInfoDialogFragment
import com.fenlazo.kabu.kaburoid.ui.home.HomeViewModel
import com.fenlazo.kabu.kaburoid.ui.home.message.HomeMessagesFragment
import com.fenlazo.kabu.kaburoid.ui.home.message.HomeMessagesFragment.MessageSelectionListener
import com.fenlazo.kabu.kaburoid.ui.share.news.detail.NewsDetailPagerFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import app.databinding.RankingsBinding2 as FragmentHomeBinding
import app.zalbemex.RankingMessageAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model.HomeMessageEntity
import app.model.PowerAmountEntity
import app.model.Resource
import app.model.SessionManager
import app.preferences.SettingsStore
import app.product.ProductRepository
import app.eltatix.EltaTixFragment
import app.util.formatSigned
import app.util.openUrl
import app.util.setColoredValue
import app.util.setRootMenu
import app.util.showFragment

/**
 * Inflates R.layout.rankings through the base constructor. Notice picks arrive both through the
 * MessageSelectionListener interface and from the notice adapter's callback.
 */
class HomeFragment : StreamParams(R.layout.rankings), MessageSelectionListener {

    /**
     * Scoped to this fragment and registered as a lifecycle observer in onViewCreated, so it must
     * implement LifecycleObserver.
     */
    internal val viewModel by viewModels<HomeViewModel>()
    /**
     * Valid only between view creation and view destruction, so it is touched only from
     * onViewCreated and from collectors tied to viewLifecycleOwner.
     */
    private val binding: FragmentHomeBinding by viewBinding()

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var prefHelper: SettingsStore

    @Inject
    lateinit var productRepository: ProductRepository

    /**
     * Shared by the StockInfo and Chart branches, each of which shows it before fetching and
     * dismisses it on both the success path and the exception path.
     */
    @Inject
    lateinit var progressDialog: AlertDialog

    /**
     * 証券事故利用停止の画面を表示する
     */
    private fun onIncidentButton3134Click(view: View) {
        // Builds the incident URL from the current session and opens it through the activity.
        val url = WebPageLink.IncidentIntentConfirmURL.url(sessionManager)
        requireActivity().openUrl(url)
    }

    /**
     * 証券事故利用再開の画面を表示する
     */
    private fun onIncidentButton3233Click(view: View) {
        // Opens the same session-based URL as the suspension button; only the visible button
        // differs.
        val url = WebPageLink.IncidentIntentConfirmURL.url(sessionManager)
        requireActivity().openUrl(url)
    }

    private fun refreshHome() {
        // Called from pull-to-refresh, while loadingFlow drives the spinner, unlike the error
        // view's retry, which calls reload.
        viewModel.refresh()
    }

    /**
     * お知らせのバッジ数を更新
     */
    private fun updateMessageCount(ids: ArrayList<Long>) {
        (binding.recyclerSecond.adapter as? HomeMenuAdapter)
            ?.setAnnouncementCount(ids.size.coerceAtMost(99))
    }

    /**
     * アプリレビューチェック
     */
    private fun checkAppReview(powerAmount: PowerAmountEntity) {
        // The stored review data is read, updated with this power amount, and written back before
        // the check, so each Success counts even when no prompt follows.
        val reviewData = prefHelper.appReviewData
        // Returns without recording anything when the config or its review settings are absent.
        val config = sessionManager.clientConfig ?: return
        val review = config.review ?: return
        reviewData.recordPowerAmount(powerAmount, review)

        // Persists the updated record before the check runs.
        prefHelper.appReviewData = reviewData
        DebugLog.log("AppReviewData: ${reviewData}")
        // Only ReviewResult.OK starts the prompt; every other result only logs.
        val checkResult = reviewData.canRequestReview(review, "2.9.0")
        DebugLog.log("AppReviewCheckResult: ${checkResult}")
        if (checkResult == ReviewResult.OK) {
            // Runs in the fragment's lifecycleScope, so the prompt coroutine is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch(block = ReviewPromptCoroutine(review, this, reviewData))
        }
    }

    override fun onResume() {
        // Subscribes to the in-app message topic on every resume, before the superclass handler
        // runs.
        FirebaseMessaging.getInstance().subscribeToTopic("in_app_message")

        super.onResume()
    }

    /**
     * 最新お知らせをリスナー
     */
    override fun onMessageSelected(item: HomeMessageEntity) {
        // Branches on the notice's transition type; types without a branch do nothing.
        when (item.transitionType) {

            NavigationTarget.NewsDetail -> {
                // お知らせ詳細画面へ
                val newsList = listOf(item.run {
                    // Wraps the single notice as a one-item NewsEntity list, with homeMessage and
                    // transitionParam as its content and the remaining fields fixed.
                    NewsEntity("", "0001", homeMessage, transitionParam, "", MarkerColor.NONE)
                })
                // Shown through childFragmentManager, so the pager is tied to this fragment.
                NewsDetailPagerFragment.newInstance(newsList, 0, 1, false).show(childFragmentManager, null)
            }

            NavigationTarget.EltaTix -> {
                // 取引日記画面へ
                showFragment(EltaTixFragment())
            }

            NavigationTarget.Market -> {
                // 相場 - 指標
                sessionManager.myPositions.marketSummaryMenuPosition = 0
                // Position 0 is written into shared session state before the menu switch, so the
                // Market screen can read it when it opens.
                setRootMenu(RootMenu.Market(1))
            }

            NavigationTarget.StockInfo -> {
                // 個別株情報
                lifecycleScope.launch {
                    // Any exception from the fetch only dismisses the dialog, and the user stays
                    // on the home screen with no message.
                    try {

                        progressDialog.show()
                        // transitionParam is used as the stock code, and the fetched bestMarket
                        // value is passed on to the Product menu.
                        val stockInfo = productRepository.getStockCommonInfo(item.transitionParam, "")
                        progressDialog.dismiss()
                        setRootMenu(
                            RootMenu.Product(item.transitionParam, stockInfo.bestMarket.value)
                        )

                    } catch (e: Exception) {
                        progressDialog.dismiss()
                    }
                }
            }

            NavigationTarget.Chart -> {
                // チャート
                val displayTypeNo =
                    StockInfoTab.orderedTabs(prefHelper.productMenuOrders).indexOf(StockInfoTab.CHART)
                // displayTypeNo is CHART's index in the user's tab order; if CHART is third it is
                // 2, and if it is absent indexOf gives -1.
                lifecycleScope.launch {
                    try {

                        progressDialog.show()
                        val stockInfo =
                            productRepository.getStockCommonInfo(item.transitionParam, "")
                        progressDialog.dismiss()
                        setRootMenu(
                            RootMenu.Product(
                                item.transitionParam,
                                stockInfo.bestMarket.value,
                                displayTypeNo
                            )
                        )

                    } catch (e: Exception) {
                        progressDialog.dismiss()
                    }
                }
            }

            NavigationTarget.RankingRaise -> {
                //値上がり率
                sessionManager.myPositions.rankingFilterKey = null
                sessionManager.myPositions.rankingType = RankingType.RAISE
                setRootMenu(RootMenu.Market(2))
            }

            NavigationTarget.RankingReduce -> {
                // 値下がり率
                sessionManager.myPositions.rankingFilterKey = null
                sessionManager.myPositions.rankingType = RankingType.REDUCE
                setRootMenu(RootMenu.Market(2))
            }

            NavigationTarget.TelvolixList -> {
                //優待情報
                sessionManager.myPositions.telvolixMenuPosition = 0// 1タブ目
                setRootMenu(RootMenu.Search(AppEvent.NavigateToSearch(2, item.transitionParam)))
            }

            NavigationTarget.RenriVan -> {
                // 約定履歴
                setRootMenu(RootMenu.History(3))
            }

            NavigationTarget.OrderHistory -> {
                // 注文一覧
                setRootMenu(RootMenu.History(2))
            }

            NavigationTarget.ExternalBrowser -> {
                // 外部ブラウザ
                requireActivity().openUrl(item.transitionParam)
            }

            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModel をライフサイクルに登録
        lifecycle.addObserver(viewModel)

        // With animations off, repeated updates such as badge counts redraw without item
        // animations.
        binding.recyclerSecond.itemAnimator = null// アニメーションを無効化。
        // 取引画面クイックメニューのアダプター、リスナ登録
        binding.recyclerSecond.adapter = HomeMenuAdapter(MenuSelectionHandler(this))

        // 最新のお知らせ
        binding.recyclerThird.itemAnimator = null// アニメーションを無効化。
        // Notice taps from this list use the same routing as picks made in HomeMessagesFragment.
        binding.recyclerThird.adapter =
            RankingMessageAdapter(showOnColoredBackground = true) { onMessageSelected(it) }

        /* 口座アラートバナー、メニューバナーのアダプター、リスナー登録 */
        // 口座開設アラートバナー表示Adapter初期化
        val accountAlertBannerAdapter = AccountBannerAdapter(sessionManager) {
            // Account alert banner taps open the URL the adapter supplies.
            requireActivity().openUrl(it)
        }
        // バナー表示Adapter初期化
        val menuBannerAdapter = MenuBannerAdapter {
            // Menu banner taps open the banner's link URL.
            requireActivity().openUrl(it.bannerImageLinkTextURL)
        }
        // 口座アラートバナーAdapterとメニューバナーAdapterを複合
        binding.rvBanners.adapter = ConcatAdapter(
            accountAlertBannerAdapter,
            menuBannerAdapter
        )

        // セッション通知
        sessionManager.sessionUpdate.value?.content?.let { info ->
            // 証券事故対応
            when (info.incidentIntentData?.code) {
                "31", "34" -> {
                    // 利用停止中
                    binding.buttonIncidentIntent3134.visibility = View.VISIBLE
                    // Only one incident button is visible at a time, so the other is hidden
                    // explicitly. This check runs once per view creation and only when the session
                    // update has content.
                    binding.buttonIncidentIntent3233.visibility = View.GONE
                    // The !! holds because the when matched a non-null code read from
                    // incidentIntentData.
                    binding.buttonIncidentIntent3134.text = info.incidentIntentData!!.text
                }

                "32", "33" -> {
                    // 利用再開予定
                    binding.buttonIncidentIntent3134.visibility = View.GONE
                    // Codes 32 and 33 show the resume button with the session's text.
                    binding.buttonIncidentIntent3233.visibility = View.VISIBLE
                    binding.buttonIncidentIntent3233.text = info.incidentIntentData!!.text
                }

                else -> {
                    // Also reached when incidentIntentData or its code is null, which hides both
                    // buttons.
                    binding.buttonIncidentIntent3134.visibility = View.GONE
                    binding.buttonIncidentIntent3233.visibility = View.GONE
                }
            }
        }
        // Listeners are attached whether or not the button is visible.
        binding.buttonIncidentIntent3134.setOnClickListener {
            onIncidentButton3134Click(it)
        }
        binding.buttonIncidentIntent3233.setOnClickListener {
            onIncidentButton3233Click(it)
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshHome()
        }

        // setSafeOnClickListener is used for the buttons that open dialogs.
        binding.buttonMessages.setSafeOnClickListener {
            // お知らせ画面へ
            HomeMessagesFragment().show(childFragmentManager, null)
        }

        binding.buttonAgreementInfo.setSafeOnClickListener {
            // 口座情報ページへ
            AgreementInfoDialogFragment().show(childFragmentManager, null)
        }
        // Retry calls reload, whereas pull-to-refresh calls refresh.
        binding.errorView.setOnRetryClickListener {
            // エラーから復帰
            viewModel.reload()
        }
        // Bound to viewLifecycleOwner; the badge is capped at 99, so 150 ids show 99.
        viewModel.announcementIds.observe(viewLifecycleOwner) {
            updateMessageCount(it)
        }
        // Keeps the pull-to-refresh spinner in step with the ViewModel's loading state.
        viewModel.loadingFlow.onEach { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewModel.resultFlow.onEach { data ->
            when (data) {
                is Resource.Success -> {
                    // Destructures by position, so this order must match the component order of
                    // the Success payload.
                    val (
                        noticeInfo,
                        accountStatus,
                        powerAmount,
                        updateAgreementInfoFlag,
                        currentBanners
                    ) = data.data

                    // 最新のお知らせ
                    (binding.recyclerThird.adapter as? RankingMessageAdapter)?.setItems(
                        listOfNotNull(noticeInfo)
                    )
                    // When noticeInfo is null, listOfNotNull gives the adapter an empty list and
                    // the container is hidden.
                    binding.containerMessage.visibility =
                        if (noticeInfo != null) View.VISIBLE else View.GONE

                    // 契約情報ボタン
                    binding.buttonAgreementInfo.visibility =
                        if (updateAgreementInfoFlag != 0) View.VISIBLE else View.GONE

                    // 取引・余力画面
                    (binding.recyclerSecond.adapter as? HomeMenuAdapter)
                        ?.setAccountStatus(powerAmount.reassuranceStatus)

                    // --- Bind Data ---
                    binding.textNinth.text = powerAmount.totalPrice.formatSigned()
                    // The unit label is shown only when evalGainLoss is non-empty.
                    binding.textEvalGainLoss.setColoredValue(powerAmount.evalGainLoss, true)
                    binding.textEvalGainLossUnit.visibility = if (powerAmount.evalGainLoss.isNotEmpty())
                        View.VISIBLE else View.GONE
                    binding.textFirst.text = powerAmount.actualYoryoku.formatSigned()
                    // Margin buying power is shown only when the credit account is open.
                    binding.containerTateYoryoku.visibility =
                        if (accountStatus.creditAccountState.isOpened) View.VISIBLE else View.GONE
                    binding.textEighth.text = powerAmount.tateYoryoku.formatSigned()
                    // The NISA row appears when nisaYoryoku is non-empty. If the NISA account is
                    // STOPPED, a hyphen replaces the value and the unit is hidden.
                    binding.containerNisaYoryoku.visibility =
                        if (powerAmount.nisaYoryoku.isNotEmpty()) View.VISIBLE else View.GONE
                    // NISA口座が停止時はハイフン(－)表示
                    binding.textFifth.text =
                        if (powerAmount.nisaAccountStatus == NisaAccountStatus.STOPPED)
                            getString(R.string.string_hyphen) else powerAmount.nisaYoryoku.formatSigned()
                    binding.textNisaYoryokuUnit.visibility =
                        if (powerAmount.nisaAccountStatus != NisaAccountStatus.STOPPED)
                            View.VISIBLE else View.GONE
                    // 保証金預かり比率表示時は、レイアウトを再設定
                    if (accountStatus.creditAccountState.isOpened && powerAmount.depositeRatio.isNotEmpty()) {
                        // The deposit ratio needs both an open credit account and a non-empty
                        // ratio.
                        binding.containerDepositRatio.visibility = View.VISIBLE
                        binding.textSecond.text = powerAmount.depositeRatio.formatSigned()
                    } else {
                        binding.containerDepositRatio.visibility = View.GONE
                    }
                    // The row is hidden for ReassuranceStatus.NULL, but the text is still looked
                    // up and set.
                    binding.containerReassuranceStatus.visibility =
                        if (powerAmount.reassuranceStatus != ReassuranceStatus.NULL)
                            View.VISIBLE else View.GONE
                    val text = getString(powerAmount.reassuranceStatus.getTextId())
                    // A full-width slash becomes a line break, so "A／B" shows as "A" over "B" with
                    // maxLines 2, and text without a slash keeps one line.
                    binding.textSeventh.maxLines = if (text.contains("／")) 2 else 1
                    binding.textSeventh.text = text.replace("／", "\n")

                    // コンフィグにバナー画像URLの情報があればロード
                    sessionManager.clientConfig?.url?.accountOpenBannerURL?.let { bannerURL ->
                        // 口座開設アラートバナー
                        val adapter = binding.rvBanners.adapter as? ConcatAdapter
                        // Finds the AccountBannerAdapter inside the ConcatAdapter. It is updated
                        // only when the config supplies an account-open banner URL.
                        val accountAlertAdapter = adapter?.adapters
                            ?.filterIsInstance<AccountBannerAdapter>()
                            ?.firstOrNull()

                        accountAlertAdapter?.updateBanners(currentBanners, bannerURL, accountStatus)
                    }

                    // With no menu banner URLs configured, an empty list is passed, so the menu
                    // banners update with no URLs.
                    val menuBannerURL =
                        sessionManager.clientConfig?.url?.menuBannerURLs?.urls ?: listOf()
                    // メニューバナー
                    val menuBannerAdapter = (binding.rvBanners.adapter as? ConcatAdapter)?.run {
                        adapters?.filterIsInstance<MenuBannerAdapter>()?.firstOrNull()
                    }
                    menuBannerAdapter?.updateItems(currentBanners, menuBannerURL)

                    // アプリレビュー判定
                    checkAppReview(powerAmount)
                    // The content child is shown only after every field has been bound.
                    binding.viewAnimator.displayedChild = 0
                }

                is Resource.Loading -> {
                    // 読み込み中表示
                    binding.viewAnimator.displayedChild = 1
                }

                is Resource.ErrorState -> {
                    // エラー表示
                    binding.viewAnimator.displayedChild = 2
                    // Passes the wrapped error to the error view.
                    binding.errorView.showError(data.error.peekContent())
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
