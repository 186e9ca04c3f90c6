/*
 * Shows one stock's details in a dialog and opens the price-alert and watch-list dialogs from it.
 * The view model's stockInfoResult drives a three-way content switcher. On success it fills the
 * detail views from a pair of account status and stock information. The alerts stream decides
 * between opening an editor for a new alert and showing the limit dialog, and alertSettings opens
 * the alert edit list only while portrait is locked. The listener overrides carry results back
 * from those child dialogs into view-model reloads, refreshes, retries or posts, so the same
 * observers redraw the dialog.
 */
package com.fenlazo.kabu.kaburoid.ui.share.stockinfo

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlazo.kabu.kaburoid.R
import app.databinding.StockDetailBinding as DialogStockInfoBinding
import app.model.AccountStatusEntity
import app.model.LoadResult
import app.model.Resource
import app.util.isPortraitLocked
import app.util.isServiceUnavailable
import app.util.lockLandscape
import app.util.lockPortrait
import app.util.reformatDateTime
import app.util.formatSigned
import app.util.setColoredValue
import app.util.showAlertDialog
import app.util.toErrorMessage
import alert.PriceAlertLimitDialog
import app.caution.CautionLabelAdapter
import com.fenlazo.kabu.kaburoid.model.PriceAlertType
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail.EditPriceAlertDialog
import com.fenlazo.kabu.kaburoid.ui.home.alert.editlist.PriceAlertEditListFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.ui.watchlist.selection.WatchListSelectionDialog
import com.fenlazo.kabu.kaburoid.util.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements four listener interfaces so the child dialogs it opens can report back to it, and
 * each callback forwards to the view model instead of touching views directly.
 */
class StockInfoDialog : StockInfoBaseFragment(R.layout.dialog_stock_info),
    PriceAlertLimitDialog.Listener,
    EditPriceAlertDialog.Listener,
    PriceAlertEditListFragment.PriceAlertEditListCallback,
    WatchListSelectionDialog.DismissListener {

    private val binding: DialogStockInfoBinding by viewBinding()
    /**
     * viewModels() scopes the view model to this fragment, so its LiveData values outlive a
     * recreated view and are delivered again to the new observers.
     */
    private val viewModel: StockInfoViewModel by viewModels()

    /**
     * Tied to the alerts stream: shown on Finished, and dismissed on both Success and Failure.
     */
    @Inject
    lateinit var progressDialog: AlertDialog

    companion object {
        /**
         * All three values are stored as strings under fixed keys, so whatever reads the arguments
         * back must use these exact key names.
         */
        fun newInstance(stockCode: String, marketCode: String, stockNameShort: String): StockInfoDialog {
            return StockInfoDialog().apply {
                arguments = bundleOf(
                    "stock_code" to stockCode,
                    "market_code" to marketCode,
                    "stock_name_short" to stockNameShort
                )
            }
        }
    }

    override fun onDismiss2() {
        viewModel.reloadStockInfo()
    }

    override fun onListUpdated(data: List<PricePushNoticeSettingEntity>) {
        viewModel.refreshStockInfo()
    }

    override fun onAlertsChanged(alerts: List<PricePushNoticeSettingEntity>) {
        // The portrait-lock state is read at the moment of the call and sent along with the
        // alerts.
        viewModel.postAlertSettings(isPortraitLocked(), alerts)
    }
    override fun onEditListDismissed() {
        // The flag is read before it is reset, and the saved copy decides the rotation. Reading it
        // after resetAlertPending would always see the reset value.
        val start = viewModel.isAlertPending
        viewModel.resetAlertPending()
        if (start) lockLandscape()
    }
    override fun onAlertsLoaded(alerts: List<PricePushNoticeSettingEntity>) {
        viewModel.retryStockInfo()
    }

    private fun bindStockInfoState(state: Resource<Pair<AccountStatusEntity, StockInformationEntity>>) {
        // Loading and error only switch the visible child, so the detail views keep whatever an
        // earlier success bound into them.
        when (state) {
            is Resource.Loading -> {
                binding.contentSwitcher.displayedChild = 1 //loadingView
            }
            is Resource.Error -> {
                binding.contentSwitcher.displayedChild = 2 //errorView
                binding.errorView.showError(state.error.peekContent())
            }
            is Resource.Success -> {
                binding.contentSwitcher.displayedChild = 0 //contentView

                // first is the account status, used only for the credit-account check; second
                // supplies every displayed stock value.
                val accountInfo = state.value.first
                val stockInfo = state.value.second
                // As bound here, dayLowText receives the stock name and dayHighText the stock
                // code.
                binding.dayLowText.text = stockInfo.stockName
                binding.dayHighText.text = stockInfo.stockCode

                binding.containerStockCode.isVisible = true
                val marketTitle = getString(stockInfo.market.titleId())
                val listingTypeDisplayName = getString(stockInfo.listingType.textId())
                // The market title and the listing-type text are concatenated with no separator
                // between them.
                binding.highText.text = marketTitle + listingTypeDisplayName
                binding.nameText.setText(stockInfo.businessCategory.titleId())

                binding.buttonAlert.isSelected = stockInfo.alertPriceFlg
                binding.buttonWatchList.isSelected = stockInfo.watchListFlg
                binding.tagsView.bindStockInfo(stockInfo)
                binding.secondTagsView.bindStockInfo(stockInfo)
                // The icon and divider follow the flag alone. The container shows if either the
                // flag is set or there is at least one label, so a false flag with two labels
                // still shows it.
                binding.imageCaution.isVisible = stockInfo.controlMeasureFlag
                binding.viewDividerCaution.isVisible = stockInfo.controlMeasureFlag
                val cautionLabels = stockInfo.buildCautionLabels()
                binding.containerCautions.isVisible =
                    stockInfo.controlMeasureFlag || cautionLabels.isNotEmpty()
                // Hand the labels to the adapter after a short delay
                lifecycleScope.launch {
                    // The safe cast makes the assignment do nothing if the RecyclerView holds an
                    // adapter of another type.
                    delay(100)
                    (binding.recyclerView.adapter as? CautionLabelAdapter)?.items = cautionLabels
                }
                binding.priceText.text = stockInfo.buySellUnit.toString().formatSigned()
                // Shown as floor〜cap, joined by a full-width wave dash, with each bound passed
                // through formatSigned.
                binding.ratioText.text = stockInfo.priceRangeFloor.formatSigned() +
                        "〜" + stockInfo.priceRangeCap.formatSigned()
                // Two lines: the holding amount, then the amount in orders in parentheses below
                // it.
                binding.dividendText.text =
                    stockInfo.holdingAmount.toString().formatSigned() +
                            "\n(" + stockInfo.holdOrderingAmount.toString().formatSigned() + ")"

                // An empty gain/loss is replaced by "0" before colouring, so the field shows a
                // signed zero instead of being blank.
                binding.textEvalGainLoss.setColoredValue(
                    stockInfo.evalGainLoss.ifEmpty { "0" },
                    applySign = true
                )

                // The margin figures are filled only for an opened credit account. Otherwise all
                // seven margin fields are set to "--", so no values from an earlier binding
                // remain.
                if (accountInfo.creditAccountState.isOpened) {
                    binding.changeText.text = stockInfo.buyTateAmount.toString().formatSigned()
                    binding.epsText.text = "(" + stockInfo.buyTateOrderingAmount.toString().formatSigned() + ")"
                    binding.marketCapText.text = stockInfo.sellTateAmount.toString().formatSigned()
                    binding.bpsText.text = "(" + stockInfo.sellTateOrderingAmount.toString().formatSigned() + ")"
                    binding.textBuyEvalGainLoss.setColoredValue(
                        stockInfo.buyEvalGainLoss.ifEmpty { "0" },
                        applySign = true
                    )
                    binding.textSellEvalGainLoss.setColoredValue(
                        stockInfo.sellEvalGainLoss.ifEmpty { "0" },
                        applySign = true
                    )
                    binding.textTotalEvalGainLoss.setColoredValue(
                        stockInfo.totalEvalGainLoss.ifEmpty { "0" },
                        applySign = true
                    )
                } else {
                    binding.changeText.text = "--"
                    binding.epsText.text = "--"
                    binding.marketCapText.text = "--"
                    binding.bpsText.text = "--"
                    binding.textBuyEvalGainLoss.text = "--"
                    binding.textSellEvalGainLoss.text = "--"
                    binding.textTotalEvalGainLoss.text = "--"
                }
                binding.volumeText.text = (stockInfo.lendStockAmount.ifEmpty { "0" }).formatSigned()
                // Each end of the current-rate period is converted from yyyyMMdd to MM/dd, and the
                // two are joined with "~".
                binding.previousCloseText.text = stockInfo.thisTimeRateStartDate.reformatDateTime("yyyyMMdd", "MM/dd") + "~" + stockInfo.thisTimeRateEndDate.reformatDateTime("yyyyMMdd", "MM/dd")

                binding.tradeText.text = stockInfo.thisTimeRate.formatSigned()
                // Same conversion for the next-rate period, whose rate goes into openText below.
                binding.lowText.text = stockInfo.nextTimeRateStartDate.reformatDateTime("yyyyMMdd", "MM/dd") +
                        "~" +
                        stockInfo.nextTimeRateEndDate.reformatDateTime("yyyyMMdd", "MM/dd")
                binding.openText.text = stockInfo.nextTimeRate.formatSigned()
            }
        }
    }

    /**
     * Turns the result of the alerts request into a progress indicator and then into one of two
     * alert dialogs.
     */
    private fun handleNoticeListState(result: LoadResult<List<PricePushNoticeSettingEntity>>) {
        when (result) {
            is LoadResult.Success -> {
                progressDialog.dismiss()
                // Fewer than 30 existing alerts allows a new one. With 29 the editor opens; with
                // 30 or more the limit dialog lists the existing alerts instead.
                if (result.data.size < 30) {
                    // If the stock info is not loaded successfully this returns silently, and the
                    // progress dialog has already been dismissed.
                    val state = viewModel.stockInfoResult.value as? Resource.Success<Pair<AccountStatusEntity, StockInformationEntity>> ?: return
                    val stockInfo = state.value?.second ?: return
                    EditPriceAlertDialog
                        .newInstance(
                            PricePushNoticeSettingEntity.fromStockInformation(
                                stockInfo,
                                viewModel.stockNameShort
                            ),
                            PriceAlertType.NewPriceAlertFromStockInfoOrHistoryAction.instance
                        )
                        .show(parentFragmentManager, null)
                } else {
                    PriceAlertLimitDialog.create(result.data)
                        .show(parentFragmentManager, null)
                }
            }
            is LoadResult.Finished -> {
                progressDialog.show()
            }
            is LoadResult.Failure -> {
                progressDialog.dismiss()
                // A service-unavailable failure ends here without any alert dialog; every other
                // failure is shown as a message.
                if (result.throwable.isServiceUnavailable()) {
                    return
                }
                requireActivity().showAlertDialog(
                    result.throwable.toErrorMessage(requireContext())
                )
            }
            is LoadResult.Idle -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fresh adapter is created for each view; bindStockInfoState later hands it the caution
        // labels.
        val adapter = CautionLabelAdapter()
        with(binding.recyclerView) {
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
        binding.buttonAlert.setSafeOnClickListener {
            viewModel.onAlertButtonClicked()
        }
        binding.buttonWatchList.setSafeOnClickListener {
            // The watch-list dialog needs loaded stock info, so a tap before a successful load
            // does nothing.
            val state = viewModel.stockInfoResult.value as? Resource.Success<Pair<AccountStatusEntity, StockInformationEntity>> ?: return@setSafeOnClickListener
            val stockInfo = state.value?.second ?: return@setSafeOnClickListener
            WatchListSelectionDialog.newInstance(
                stockInfo.stockCode,
                stockInfo.market.value,
                viewModel.stockNameShort
            )
                .show(parentFragmentManager, null)
        }
        binding.buttonClose.setSafeOnClickListener {
            dismiss()
        }
        // The retry button sits in the error child of the switcher, so it can only be pressed
        // after a failed load.
        binding.errorView.setOnRetryClickListener {
            viewModel.retryFetch()
        }
        // Observers use viewLifecycleOwner, so they detach with the view and reattach, receiving
        // the latest value, when a new view is created.
        viewModel.stockInfoResult.observe(viewLifecycleOwner) { state ->
            bindStockInfoState(state)
        }
        viewModel.alerts.observe(viewLifecycleOwner, ::handleNoticeListState)
        viewModel.alertSettings.observe(viewLifecycleOwner) { result ->
            if (result is LoadResult.Success) {
                // In the portrait branch the list is shown at once. Otherwise only portrait is
                // locked and resetAlertSettings is skipped, so the Success value stays held and
                // can open the list on a later delivery.
                if (isPortraitLocked()) {
                    PriceAlertEditListFragment
                        .newInstance(result.data)
                        .showNow(parentFragmentManager, null)
                    // showNow adds the fragment synchronously before the result is cleared.
                    // Clearing it stops the same Success value from opening the list a second time
                    // when delivered again.
                    viewModel.resetAlertSettings()
                } else {
                    // 縦固定じゃない場合は一旦縦に固定する
                    lockPortrait()
                }
            }
        }
    }
}
