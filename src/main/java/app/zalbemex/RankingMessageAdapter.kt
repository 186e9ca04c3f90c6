package app.zalbemex

import android.view.View
import android.view.ViewGroup
import app.model.HomeMessageEntity
import app.util.toSpanned
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.databinding.IconTextBinding
import app.databinding.LabelListBinding
import app.databinding.LabelListBinding3
import com.fenlazo.kabu.kaburoid.databinding.TitleTextBinding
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

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (showOnColoredBackground) {
            when (item.transitionType) {
                RankingRaise, RankingReduce -> { R.layout.text_title_text_accent_pressed }
                else -> { R.layout.text_title_text_pressed }
            }
        } else {
            when (item.transitionType) {
                RankingRaise, RankingReduce -> { R.layout.text_title_text_accent }
                else -> { R.layout.text_title_text }
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is TitleTextBinding -> {
                val item = getItem(position)
                binding.titleText.text = toSpanned(item.homeMessage)
                binding.root.setSafeOnClickListener { listener(item) }
                binding.root.isClickable = item.transitionType != None
            }
            is IconTextBinding -> {
                val item = getItem(position)
                binding.titleText.text = item.inputDate
                binding.subtitleText.text = toSpanned(item.homeMessage)
                binding.root.setSafeOnClickListener { listener(item) }
                binding.root.isClickable = item.transitionType != None
            }
            is LabelListBinding -> {
                val item = getItem(position)
                try {
                    // A message that parses to null leaves the row untouched
                    val ranking = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(HomeMessageRankingResponse::class.java)
                        .fromJson(item.homeMessage) ?: return
                    binding.titleText.text = toSpanned(ranking.title)
                    val adapter = RankingItemAdapter(showOnColoredBackground, ranking.items)
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.visibility = View.VISIBLE
                } catch (e: Exception) {
                    binding.recyclerView.visibility = View.GONE
                }
                binding.root.setSafeOnClickListener { listener(item) }
                binding.root.isClickable = item.transitionType != None
            }
            is LabelListBinding3 -> {
                val item = getItem(position)
                binding.titleText.text = item.inputDate
                try {
                    val ranking = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(HomeMessageRankingResponse::class.java)
                        .fromJson(item.homeMessage) ?: return
                    binding.subtitleText.text = ranking.title
                    val adapter = RankingItemAdapter(showOnColoredBackground, ranking.items)
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.visibility = View.VISIBLE
                } catch (e: Exception) {
                    binding.recyclerView.visibility = View.GONE
                }
                binding.root.setSafeOnClickListener { listener(item) }
                binding.root.isClickable = item.transitionType != None
            }
        }
    }
}
