/*
 * Shows order-book rows in a list, putting each row's amount on the ask or bid side and flashing
 * the background when the amount at that price has grown or shrunk. Before a new list is
 * submitted, `updateItems` copies the list shown so far, and `onBindViewHolder` compares each row
 * against that copy by side and price. Each holder keeps one coroutine job that resets the flash
 * after a configured delay; starting a new one cancels the previous job, so a rebind never gets
 * cleared by an older timer. Taps on either side report a sell or buy with the row's price.
 */
package app.boardinfo

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.BoardInfoItem
import app.model.SessionManager
import trade.codes.BuySellType
import app.util.formatSigned

class BoardInfoItemAdapter(
    private val coroutineScope: CoroutineScope,
    private val sessionManager: SessionManager,
    private val listener: (BuySellType, String) -> Unit
): ListAdapter<BoardInfoItem, BoardInfoViewHolder>(BoardInfoDiff.itemCallback) {

    // Previous list, used to highlight amounts that changed since the last update
    private val items = mutableListOf<BoardInfoItem>()

    /**
     * Copies each row so that the saved list keeps the previous amounts.
     */
    private fun snapshotCurrentList() {
        items.run {
            clear()
            addAll(currentList.map(BoardInfoItem::copy))
        }
    }

    /**
     * Holders are reused, so every view field is set or cleared on each bind.
     */
    override fun onBindViewHolder(holder: BoardInfoViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = getItem(position)
        holder.item = item
        // Matches on side and price rather than identity, because identity includes the amount
        // that is being compared.
        val before = items.firstOrNull {
            it.isAsk == item.isAsk && it.price == item.price
        }
        val beforeAmount = before?.amount
        val amount = item.amount
        // For example, 300 before and 500 now gives 200, so the row gets the buy color; a row with
        // no earlier match gives 0 and no highlight.
        val diff = if (beforeAmount != null && amount != null) amount - beforeAmount else 0
        val changedBackground = when {
            diff > 0 -> R.color.brand_buy
            diff < 0 -> R.color.brand_sell
            else -> R.color.brand_trans
        }
        // Any highlighted row gets yellow price text; otherwise the item's own price color is
        // used.
        val textColor = when {
            changedBackground != R.color.brand_trans -> R.color.brand_oval_yellow
            else -> item.getPriceColor()
        }
        val binding = holder.binding
        binding.run {
            textThree.text = ""
            textFour.text = ""
            textOne.text = ""
            textTwo.text = ""
            priceText.text =
                if (item.isMarketOrder())
                    context.getString(R.string.board_info_up_market)
                else if (item.isAtCloseOrder())
                    context.getString(R.string.board_info_close_market)
                else
                    item.price.formatSigned(default = "")
            priceText.updateTextColor(ContextCompat.getColor(context, textColor))
            // Pressed state from either background is forwarded to the price text so that it
            // reacts to touches.
            bgLeftCenter.setOnDrawableStateChanged {
                binding.priceText.state = it
            }
            bgCenterRight.setOnDrawableStateChanged {
                binding.priceText.state = it
            }
            val amountText = item.amount?.toString()?.formatSigned(default = "") ?: ""
            val text = item.priceFlag?.let { context.getString(it.textId) } ?: ""
            // Asks fill the left columns and highlight the left background; bids fill the right
            // columns and highlight the right background.
            when {
                item.isAsk -> {
                    textOne.text = amountText
                    textTwo.text = text
                    bgLeftCenter.setBackgroundColor(ContextCompat.getColor(context, changedBackground))
                    bgCenterRight.setBackgroundColor(ContextCompat.getColor(context, R.color.brand_trans))
                }
                else -> {
                    textFour.text = text
                    textThree.text = amountText
                    bgLeftCenter.setBackgroundColor(ContextCompat.getColor(context, R.color.brand_trans))
                    bgCenterRight.setBackgroundColor(ContextCompat.getColor(context, changedBackground))
                }
            }
        }
        binding.run {
            // Market, at-close and empty-price rows have no price to report, so taps on them are
            // turned off.
            val clickable = !item.isMarketOrder() && !item.isAtCloseOrder() && item.price.isNotEmpty()
            bgLeftCenter.isClickable = clickable
            bgCenterRight.isClickable = clickable
        }

        // Reset the highlight after the configured flash time
        holder.job?.cancel()
        // Falls back to 2000 ms when the client config or its flash time is absent.
        holder.job = coroutineScope.launch {
            val duration = sessionManager.clientConfig
                ?.time
                ?.boardFlashTime?.toLong() ?: 2_000L
            delay(duration)
            binding.run {
                bgLeftCenter.setBackgroundColor(ContextCompat.getColor(context, R.color.brand_trans))
                bgCenterRight.setBackgroundColor(ContextCompat.getColor(context, R.color.brand_trans))
                // The restore step reuses the `item` captured at bind time.
                priceText.updateTextColor(ContextCompat.getColor(context, item.getPriceColor()))
            }
        }
    }

    /**
     * The layout id serves as the view type, and the factory inflates it.
     */
    override fun getItemViewType(position: Int): Int = R.layout.board_price

    /**
     * The click listeners read the holder's current `item`, so they are set once here and still
     * follow each later bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardInfoViewHolder {
        return BoardInfoViewHolder.FACTORY.create(parent, viewType).apply {
            binding.bgLeftCenter.setSafeOnClickListener {
                item?.also { listener(BuySellType.SELL, it.price) }
            }
            binding.bgCenterRight.setSafeOnClickListener {
                item?.also { listener(BuySellType.BUY, it.price) }
            }
        }
    }

    /**
     * The snapshot must come before `submitList`, while `currentList` still holds the rows
     * currently on screen.
     */
    fun updateItems(items: List<BoardInfoItem>) {
        snapshotCurrentList()
        submitList(items)
    }
}
