package com.fenlazo.kabu.kaburoid.ui.share.stockinfo

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.databinding.DialogStockInfoBinding
import app.model.AccountStatusEntity
import app.model.LoadResult
import data.Resource
import util.isPortraitLocked
import util.isServiceUnavailable
import util.lockLandscape
import util.lockPortrait
import util.reformatDateTime
import util.formatSigned
import util.setColoredValue
import util.showAlertDialog
import util.toErrorMessage
import alert.PriceAlertLimitDialog
import caution.CautionLabelAdapter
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

class StockInfoDialog : StockInfoBaseFragment(R.layout.dialog_stock_info),
    PriceAlertLimitDialog.Listener,
    EditPriceAlertDialog.Listener,
    PriceAlertEditListFragment.EditListCallback,
    WatchListSelectionDialog.DismissListener {

    private val binding: DialogStockInfoBinding by viewBinding()
    private val viewModel: StockInfoViewModel by viewModels()

    lateinit var progressDialog: AlertDialog

    companion object {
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
        viewModel.postAlertSettings(isPortraitLocked, alerts)
    }
    override fun onEditListDismissed() {
        val start = viewModel.isAlertPending
        viewModel.resetAlertPending()
        if (start) lockLandscape()
    }
    override fun onAlertsDeleted(alerts: List<PricePushNoticeSettingEntity>) {
        viewModel.retryStockInfo()
    }

    private fun bindStockInfoState(state: Resource<Pair<AccountStatusEntity, StockInformationEntity>>) {
        when (state) {
            is Resource.Loading -> {
                binding.contentSwitcher.displayedChild = 1 //loadingView
            }
            is Resource.Error -> {
                binding.contentSwitcher.displayedChild = 2 //errorView
                binding.errorView.exception = state.error.exception
            }
            is Resource.Success -> {
                binding.contentSwitcher.displayedChild = 0 //contentView

                val accountInfo = state.value.first
                val stockInfo = state.value.second
                binding.dayLowText.text = stockInfo.stockName
                binding.dayHighText.text = stockInfo.stockCode

                binding.containerStockCode.isVisible = true
                val marketTitle = getString(stockInfo.market.titleId())
                val listingTypeDisplayName = getString(stockInfo.listingType.textId())
                binding.highText.text = marketTitle + listingTypeDisplayName
                binding.nameText.setText(stockInfo.businessCategory.titleId())

                binding.buttonAlert.isSelected = stockInfo.alertPriceFlg
                binding.buttonWatchList.isSelected = stockInfo.watchListFlg
                binding.tagsView.bind(stockInfo)
                binding.secondTagsView.bind(stockInfo)
                binding.imageCaution.isVisible = stockInfo.hasCaution
                binding.viewDividerCaution.isVisible = stockInfo.hasCaution
                val cautionLabels = stockInfo.buildCautionLabels()
                binding.containerCautions.isVisible =
                    stockInfo.hasCaution || cautionLabels.isNotEmpty()
                // Hand the labels to the adapter after a short delay
                lifecycleScope.launch {
                    delay(100)
                    (binding.recyclerView.adapter as? CautionLabelAdapter)?.setItems(cautionLabels)
                }
                binding.priceText.text = formatSigned(stockInfo.tradingUnit.toString())
                binding.ratioText.text = formatSigned(stockInfo.lowerPriceLimit) +
                        "〜" + formatSigned(stockInfo.upperPriceLimit)
                binding.dividendText.text =
                    formatSigned(stockInfo.spotQuantity.toString()) +
                            "\n(" + formatSigned(stockInfo.spotAveragePrice.toString()) + ")"

                binding.textEvalGainLoss.setColoredValue(
                    stockInfo.evalGainLoss.ifEmpty { "0" },
                    showPositiveSign = true
                )

                if (accountInfo.creditAccountState.isOpened) {
                    binding.changeText.text = formatSigned(stockInfo.buyQuantity.toString())
                    binding.epsText.text = "(" + formatSigned(stockInfo.buyAveragePrice.toString()) + ")"
                    binding.marketCapText.text = formatSigned(stockInfo.sellQuantity.toString())
                    binding.bpsText.text = "(" + formatSigned(stockInfo.sellAveragePrice.toString()) + ")"
                    binding.textBuyEvalGainLoss.setColoredValue(
                        stockInfo.buyEvalGainLoss.ifEmpty { "0" },
                        showPositiveSign = true
                    )
                    binding.textSellEvalGainLoss.setColoredValue(
                        stockInfo.sellEvalGainLoss.ifEmpty { "0" },
                        showPositiveSign = true
                    )
                    binding.textTotalEvalGainLoss.setColoredValue(
                        stockInfo.totalEvalGainLoss.ifEmpty { "0" },
                        showPositiveSign = true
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
                binding.volumeText.text = formatSigned(stockInfo.volume.ifEmpty { "0" })
                binding.previousCloseText.text = reformatDateTime(
                    stockInfo.periodStartDate,
                    "yyyyMMdd",
                    "MM/dd"
                ) + "~" + reformatDateTime(stockInfo.periodEndDate, "yyyyMMdd", "MM/dd")

                binding.tradeText.text = formatSigned(stockInfo.periodValue)
                binding.lowText.text = reformatDateTime(
                    stockInfo.termStartDate,
                    "yyyyMMdd",
                    "MM/dd"
                ) +
                        "~" +
                        reformatDateTime(stockInfo.termEndDate, "yyyyMMdd", "MM/dd")
                binding.openText.text = formatSigned(stockInfo.termValue)
            }
        }
    }

    private fun handleNoticeListState(result: LoadResult<List<PricePushNoticeSettingEntity>>) {
        when (result) {
            is LoadResult.Success -> {
                progressDialog.dismiss()
                if (result.value.size < 30) {
                    val state = viewModel.stockInfoResult.value as? Resource.Success<Pair<AccountStatusEntity, StockInformationEntity>> ?: return
                    val stockInfo = state.value?.second ?: return
                    EditPriceAlertDialog
                        .newInstance(
                            PricePushNoticeSettingEntity.fromStockInformation(
                                stockInfo,
                                viewModel.stockNameShort
                            ),
                            PriceAlertType.NewPriceAlertFromStockInfoOrHistoryAction
                        )
                        .show(parentFragmentManager, null)
                } else {
                    PriceAlertLimitDialog.FACTORY.newInstance(result.value)
                        .show(parentFragmentManager, null)
                }
            }
            is LoadResult.Finished -> {
                progressDialog.show()
            }
            is LoadResult.Failure -> {
                progressDialog.dismiss()
                if (isServiceUnavailable(result.exception)) {
                    return
                }
                showAlertDialog(
                    requireActivity(),
                    result.exception.toErrorMessage(requireContext())
                )
            }
            is LoadResult.Idle -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CautionLabelAdapter()
        with(binding.recyclerView) {
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
        binding.buttonAlert.setSafeOnClickListener {
            viewModel.onAlertButtonClicked()
        }
        binding.buttonWatchList.setSafeOnClickListener {
            val state = viewModel.stockInfoResult.value as? Resource.Success<Pair<AccountStatusEntity, StockInformationEntity>> ?: return@setSafeOnClickListener
            val stockInfo = state.value?.second ?: return@setSafeOnClickListener
            WatchListSelectionDialog.FACTORY.newInstance(
                stockInfo.stockCode,
                stockInfo.market.value,
                viewModel.stockNameShort
            )
                .show(parentFragmentManager, null)
        }
        binding.buttonClose.setSafeOnClickListener {
            dismiss()
        }
        binding.errorView.setOnRetryClickListener {
            viewModel.retryFetch()
        }
        viewModel.stockInfoResult.observe(viewLifecycleOwner) { state ->
            bindStockInfoState(state)
        }
        viewModel.alerts.observe(viewLifecycleOwner, ::handleNoticeListState)
        viewModel.alertSettings.observe(viewLifecycleOwner) { result ->
            if (result is LoadResult.Success) {
                if (isPortraitLocked) {
                    PriceAlertEditListFragment.FACTORY
                        .newInstance(result.value)
                        .showNow(parentFragmentManager, null)
                    viewModel.resetAlertSettings()
                } else {
                    // 縦固定じゃない場合は一旦縦に固定する
                    lockPortrait()
                }
            }
        }
    }
}
