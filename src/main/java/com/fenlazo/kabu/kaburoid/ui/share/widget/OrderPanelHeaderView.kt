/*
 * Order panel header that fills one card from either a StockInfo or a StockDetailEntity.
 * setOhlcProduct fills the title, arrow, coloured change and subtitle. setStockDetail fills the
 * name, code, market, caution icon and info button, then calls setOhlcProduct on the same object,
 * so one call fills every field.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ArrowCardBinding as OrderPanelHeaderBinding
import app.model.StockDetailEntity
import app.model.StockInfo
import app.util.formatSigned
import app.util.htmlToPlainText
import app.util.setCardCorners
import app.util.setColoredValue

class OrderPanelHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding: OrderPanelHeaderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_order_panel_header, this, true)

    var onInfoClicked: (() -> Unit)? = null

    init {
        // Corners are set once at construction. The two right-hand flags are true and the two
        // left-hand flags are false.
        binding.cardView.setCardCorners(topLeft = false, topRight = true, bottomRight = true, bottomLeft = false)
    }

    fun setOhlcProduct(product: StockInfo) {
        binding.apply {
            titleText.text = product.code.formatSigned()
            arrowView.setArrowType(product.marketType)
            // The name field is formatted with true and shown as a suffix inside brackets. If it
            // formats to "+1.2", the change reads with " (+1.2%)".
            val percent = product.name.formatSigned(true)
            textDiff.setColoredValue(
                value = product.shortName,
                applySign = true,
                suffix = " ($percent%)",
                defaultColorRes = R.color.text_default,
            )
            subtitleText.text = "${product.fullName} ${product.displayName}"
        }
    }

    fun setStockDetail(detail: StockDetailEntity) {
        binding.apply {
            unitText.text = detail.stockNameShort.htmlToPlainText()
            noteText.text = "[${detail.stockCode}]"
            detailText.setText(detail.bestMarket.titleId())
            // GONE rather than INVISIBLE, so the caution icon takes up no space when the stock is
            // not under control measures.
            imageCaution.visibility = if (detail.isControlMeasure) View.VISIBLE else View.GONE
            buttonInfo.setSafeOnClickListener { onInfoClicked?.invoke() }
        }
        // This is passed as a StockInfo, and it writes to different views than the lines above, so
        // the order of the two steps doesn't overwrite anything.
        setOhlcProduct(detail)
    }

}
