/*
 * Fills ranking rows in a list whose layout depends on the ranking type. onCreateViewHolder
 * inflates the single layout that rankingType maps to, and onBindViewHolder fills whichever
 * binding class that layout produced. A six-text row shows rank, name, market, price and the day's
 * change. A summary row alternates its background and shows a pair of figures chosen by
 * rankingType. Both row kinds pass their item to the listener when tapped, and the rank shown is
 * the list position plus one.
 */
package app.market.rankings

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.model.RankingEntity
import app.util.applyRelativeSizeExceptUnit
import app.util.formatDouble
import app.util.formatSigned
import app.util.htmlToPlainText
import app.util.setColoredValue
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SixTextBinding
import app.databinding.SummaryBinding3
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.RankingType

class RankingAdapter(
    private val rankingType: RankingType,
    private val listener: (RankingEntity) -> Unit
) : ItemAdapter<RankingEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // viewType is ignored, so every holder in this adapter gets the same layout, fixed by the
        // rankingType given at construction.
        val layout = rankingType.adapterLayoutId()
        return BindingViewHolder.create(parent, layout)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        val binding = holder.binding

        // These are two independent type checks, so a binding that matches neither is left
        // unfilled and gets no click listener.
        if (binding is SixTextBinding) {
            binding.fifthText.text = (position + 1).toString()
            binding.sixthText.text = item.stockName.htmlToPlainText()
            binding.fourthText.text = item.marketLabel(context)

            val priceUnit = context.getString(R.string.yen)
            val totalValue = "${item.currentPrice.formatSigned()} $priceUnit"
            binding.firstText.text = totalValue.applyRelativeSizeExceptUnit(2)

            binding.thirdText.setColoredValue(item.diffFromYesterday ?: "", true)
            // The ratio is parsed and reformatted to two decimals. A null or non-numeric ratio
            // falls back to "--" before being passed with the parenthesis and percent affixes.
            val diffRatio = item.diffFromYesterdayRatio?.toDoubleOrNull()?.formatDouble(2) ?: "--"
            binding.secondText.setColoredValue(diffRatio, true, "(", "%)")

            binding.root.setSafeOnClickListener { listener(item) }
        }

        if (binding is SummaryBinding3) {
            // Even positions are white and odd positions grey, so rank 1 (position 0) is white and
            // rank 2 is grey. The colour is set on every bind so a recycled row gets the stripe
            // for its new position.
            val bgColor = if (position % 2 == 0) R.color.color_white else R.color.color_f2f2f2
            binding.root.setBackgroundColor(ContextCompat.getColor(context, bgColor))

            binding.labelTwo.text = (position + 1).toString()
            binding.labelThree.text = item.stockName.htmlToPlainText()
            binding.labelOne.text = item.marketLabel(context)

            val priceUnit = context.getString(R.string.yen)
            val posReduce = context.getString(R.string.stocks)
            // Ranking types not listed here leave labelFour and labelFive as a previous bind left
            // them.
            when (rankingType) {
                RankingType.VOLUME -> {
                    binding.labelFour.text = "${item.currentPrice.formatSigned()} $priceUnit".applyRelativeSizeExceptUnit(2)
                    // VOLUME labels this field with the stocks unit, while TVALUE labels the same
                    // field in yen. Both reset the text to black because the surplus branches
                    // recolour labelFive, and a recycled view would otherwise keep that colour.
                    binding.labelFive.text = "${item.buySellVolumePrice?.formatSigned()} $posReduce".applyRelativeSizeExceptUnit(2)
                    binding.labelFive.setTextColor(ContextCompat.getColor(context, R.color.color_000000))
                }
                RankingType.TVALUE -> {
                    binding.labelFour.text = "${item.currentPrice.formatSigned()} $priceUnit".applyRelativeSizeExceptUnit(2)
                    binding.labelFive.text = "${item.buySellVolumePrice?.formatSigned()} $priceUnit".applyRelativeSizeExceptUnit(2)
                    binding.labelFive.setTextColor(ContextCompat.getColor(context, R.color.color_000000))
                }

                RankingType.INC_SELL, RankingType.DEC_SELL -> {
                    binding.labelFour.text = "${item.sellSurplus?.formatSigned()} $posReduce".applyRelativeSizeExceptUnit(2)
                    binding.labelFive.text = "${item.sellSurplusUpDown?.formatSigned(true)} $posReduce".applyRelativeSizeExceptUnit(2)

                    val value = item.sellSurplusUpDown?.toDoubleOrNull()
                    // The sign of the change picks the colour: "-1500" parses to -1500.0 and gets
                    // color_if_minus, while "0" or an unparsable string stays black.
                    val colorId = when {
                        value == null -> R.color.color_000000
                        value < 0.0 -> R.color.color_if_minus
                        value > 0.0 -> R.color.color_if_plus
                        else -> R.color.color_000000
                    }
                    binding.labelFive.setTextColor(ContextCompat.getColor(context, colorId))
                }

                // This mirrors the sell branch but reads the buy surplus fields, with the same
                // sign-based colouring.
                RankingType.INC_BUY, RankingType.DEC_BUY -> {
                    binding.labelFour.text = "${item.buySurplus?.formatSigned()} $posReduce".applyRelativeSizeExceptUnit(2)
                    binding.labelFive.text = "${item.buySurplusUpDown?.formatSigned(true)} $posReduce".applyRelativeSizeExceptUnit(2)

                    val value = item.buySurplusUpDown?.toDoubleOrNull()
                    val colorId = when {
                        value == null -> R.color.color_000000
                        value < 0.0 -> R.color.color_if_minus
                        value > 0.0 -> R.color.color_if_plus
                        else -> R.color.color_000000
                    }
                    binding.labelFive.setTextColor(ContextCompat.getColor(context, colorId))
                }

                else -> Unit
            }

            binding.root.setSafeOnClickListener { listener(item) }
        }
    }
}
