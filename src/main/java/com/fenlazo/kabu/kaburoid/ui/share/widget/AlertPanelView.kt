/*
 * Panel that inflates its layout into itself through data binding. setPriceAlert and
 * setStockDetailAndStockInfo write the same header, code and market fields, so whichever runs last
 * wins. setOhlcProduct fills the price, arrow, change and time.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CustomAlertPanelViewBinding
import app.model.ProductEntity
import app.model.StockDetailEntity
import app.util.formatSigned
import app.util.htmlToPlainText
import app.util.setColoredValue
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity

/** 価格アラートの銘柄パネル: 銘柄名・コード・市場、現在値と前日比、通知価格 */
class AlertPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding: CustomAlertPanelViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_alert_panel_view, this, true)

    fun setOnInfoClicked(listener: () -> Unit) {
        binding.buttonInfo.setSafeOnClickListener { listener() }
    }

    fun setPriceAlert(alert: PricePushNoticeSettingEntity) {
        binding.headerText.text = alert.stockName.htmlToPlainText()
        // For index alerts both the code and market lines are blanked; otherwise the code appears
        // in brackets.
        binding.labelText.text = if (alert.isIndex) "" else "[${alert.stockCode}]"
        binding.detailText.text = if (alert.isIndex) "" else alert.getMarketTitle(context)
    }

    fun setStockDetailAndStockInfo(value: Pair<StockDetailEntity, StockInformationEntity>?) {
        // A null pair leaves the panel as it was; only the first element is read.
        val detail = value?.first ?: return
        binding.headerText.text = detail.stockNameShort.htmlToPlainText()
        binding.labelText.text = "[${detail.stockCode}]"
        binding.detailText.setText(detail.bestMarket.titleId())
    }

    fun setOhlcProduct(product: ProductEntity) {
        binding.bidText.text = product.displayPrice?.format()?.formatSigned() ?: "--"
        binding.arrowView.setArrowType(product.arrowType)
        // A missing ratio shows as "--" inside the suffix, giving " (--%)"; a missing change
        // passes an empty string to setColoredValue.
        val ratio = product.diffFromYesterdayRatio?.format()?.formatSigned(true) ?: "--"
        binding.firstText.setColoredValue(product.diffFromYesterday?.format() ?: "", true, suffix = " ($ratio%)")
        binding.secondText.text = product.currentPriceTime
    }
}
