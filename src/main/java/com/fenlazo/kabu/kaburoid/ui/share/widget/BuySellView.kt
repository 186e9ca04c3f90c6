/*
 * Shows a small card label for a BuySellType, with a background color and text taken from that
 * type. The corner radius depends on the measured height: 1 dp for cards shorter than 18 dp,
 * otherwise 2 dp. Two setters pick between the type's regular text and its stock text.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.CardTextBinding
import com.fenlazo.kabu.kaburoid.R
import trade.codes.BuySellType

class BuySellView : FrameLayout {

    private val binding: CardTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_buy_sell_view, this, true)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero height means the view has no size yet, so the radius is left unchanged.
        if (h == 0) return
        // The 18 dp threshold is compared in px. At density 3.0 it is 54 px, so a 48 px tall card
        // gets a 1 dp radius, which is 3 px.
        val radius: Float = if (h < 18 * resources.displayMetrics.density) {
            1f
        } else {
            2f
        }
        binding.cardView.radius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, resources.displayMetrics)
    }

    fun setBuySellType(buySellType: BuySellType) {
        binding.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                this@BuySellView.context,
                buySellType.backgroundColorId(),
            ),
        )
        binding.textView.setText(buySellType.textId())
    }

    fun setBuySellTypeForTatePositionList(buySellType: BuySellType) {
        binding.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                this@BuySellView.context,
                buySellType.backgroundColorId(),
            ),
        )
        // This setter differs from setBuySellType only in using stockTextId for the label.
        binding.textView.setText(buySellType.stockTextId())
    }
}
