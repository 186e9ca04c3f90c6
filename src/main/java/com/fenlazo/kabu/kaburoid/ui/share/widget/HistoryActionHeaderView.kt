/*
 * Stock header showing the name, code and listing title, plus alert and watch-list buttons whose
 * selected states mirror the entity's flags. Hosts react to taps by assigning the two callback
 * properties.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import app.databinding.DividerRowBinding as HistoryActionHeaderBinding
import app.util.htmlToPlainText

class HistoryActionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding: HistoryActionHeaderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_history_action_header, this, true)

    /**
     * These are read only when a tap happens, so they may be assigned before or after
     * setStockInfo.
     */
    var onAlertClicked: (() -> Unit)? = null
    var onWatchListClicked: (() -> Unit)? = null

    fun setStockInfo(stockInfo: StockInformationEntity) {
        binding.apply {
            priceText.text = stockInfo.stockName.htmlToPlainText()
            detailText.text = stockInfo.stockCode
            containerStockCode.visibility = View.VISIBLE
            titleText.text = stockInfo.getListingTypeTitle(context)
            buttonAlert.isSelected = stockInfo.alertPriceFlg
            buttonWatchList.isSelected = stockInfo.watchListFlg
            // The click handlers are installed again on every setStockInfo call. They call the
            // current callbacks, or do nothing while a callback is null.
            buttonAlert.setSafeOnClickListener { onAlertClicked?.invoke() }
            buttonWatchList.setSafeOnClickListener { onWatchListClicked?.invoke() }
        }
    }
}
