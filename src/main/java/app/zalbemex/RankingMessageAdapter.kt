/*
 * Shows home messages in a list, picking a layout from the background flag and from whether the
 * message's transitionType is RankingRaise or RankingReduce. The layout id doubles as the view
 * type and is inflated by onCreateViewHolder; onBindViewHolder then branches on the binding class.
 * Plain messages are shown as spanned text, while ranking messages carry JSON that Moshi parses
 * into a HomeMessageRankingResponse, whose items feed a nested RankingItemAdapter. Rows pass their
 * entity to the listener on tap but are clickable only when transitionType is not None.
 */
package app.zalbemex

import android.view.View
import android.view.ViewGroup
import app.model.HomeMessageEntity
import app.util.spanned
import com.fenlazo.kabu.kaburoid.R
import app.databinding.TitleBinding2
import app.databinding.LabelListBinding
import app.databinding.LabelListBinding3
import app.databinding.TitleTextBinding2
import com.fenlazo.kabu.kaburoid.model.HomeMessageRankingResponse
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import trade.codes.NavigationTarget.None
import trade.codes.NavigationTarget.RankingRaise
import trade.codes.NavigationTarget.RankingReduce

class RankingMessageAdapter(
    private val showOnColoredBackground: Boolean,
    private val listener: (HomeMessageEntity) -> Unit
) : ItemAdapter<HomeMessageEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, viewType)
    }

    /**
     * There are four layouts in all, two backgrounds times ranking or normal; for example,
     * RankingReduce on a white background gives the white ranking layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (showOnColoredBackground) {
            when (item.transitionType) {
                RankingRaise, RankingReduce -> { R.layout.list_item_home_message_ranking_for_colored_background }
                else -> { R.layout.list_item_home_message_normal_for_colored_background }
            }
        } else {
            when (item.transitionType) {
                RankingRaise, RankingReduce -> { R.layout.list_item_home_message_ranking_for_white_background }
                else -> { R.layout.list_item_home_message_normal_for_white_background }
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is TitleTextBinding2 -> {
                val item = getItem(position)
                binding.titleText.text = item.homeMessage.spanned
                binding.root.setSafeOnClickListener { listener(item) }
                // Set after the listener is attached, so transitionType decides the row's final
                // clickable state.
                binding.root.isClickable = item.transitionType != None
            }
            is TitleBinding2 -> {
                val item = getItem(position)
                binding.titleText.text = item.inputDate
                binding.subtitleText.text = item.homeMessage.spanned
                binding.root.setSafeOnClickListener { listener(item) }
                binding.root.isClickable = item.transitionType != None
            }
            is LabelListBinding -> {
                val item = getItem(position)
                // A fresh Moshi instance is built on each bind; any exception from malformed JSON
                // hides the nested list instead of failing the bind.
                try {
                    // A message that parses to null leaves the row untouched
                    val ranking = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(HomeMessageRankingResponse::class.java)
                        .fromJson(item.homeMessage) ?: return
                    binding.titleText.text = ranking.title.spanned
                    // The nested list gets the same background flag, so its rows use the matching
                    // ranking item layout.
                    val adapter = RankingItemAdapter(showOnColoredBackground, ranking.items)
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.visibility = View.VISIBLE
                } catch (e: Exception) {
                    binding.recyclerView.visibility = View.GONE
                }
                // Reached after a successful parse or a caught exception, so a row with unreadable
                // JSON still passes taps to the listener.
                binding.root.setSafeOnClickListener { listener(item) }
                binding.root.isClickable = item.transitionType != None
            }
            is LabelListBinding3 -> {
                val item = getItem(position)
                // In this layout inputDate goes to titleText, and the parsed ranking title goes to
                // subtitleText as plain text.
                binding.titleText.text = item.inputDate
                try {
                    // As in the branch above, a null parse returns from the whole bind, before the
                    // click setup below.
                    val ranking = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(HomeMessageRankingResponse::class.java)
                        .fromJson(item.homeMessage) ?: return
                    binding.subtitleText.text = ranking.title
                    val adapter = RankingItemAdapter(showOnColoredBackground, ranking.items)
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.visibility = View.VISIBLE
                } catch (e: Exception) {
                    // Only the nested list is hidden; the date set above stays visible.
                    binding.recyclerView.visibility = View.GONE
                }
                binding.root.setSafeOnClickListener { listener(item) }
                binding.root.isClickable = item.transitionType != None
            }
        }
    }
}
