/*
 * Lists news entries with time, category label and title; a tap passes a copy of the whole list
 * together with the tapped row's position.
 */
package ui.newslist

import android.view.ViewGroup
import app.databinding.TwoCardBinding
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.NewsEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

/**
 * ニュース一覧（時刻・種別・見出し）。タップで一覧とその位置を渡す
 */
class ItemListAdapter(private val callback: (List<NewsEntity>, Int) -> Unit) : ItemAdapter<NewsEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.list_item_news)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as? TwoCardBinding ?: return
        val item = getItem(position)
        binding.labelOne.text = item.timeStamp
        binding.labelTwo.setText(item.categoryType.textId())
        binding.labelThree.text = item.title
        // Both the copy and bindingAdapterPosition are taken when the tap happens, so they reflect
        // the list at that moment rather than at bind time.
        binding.root.setSafeOnClickListener { callback(items.toList(), holder.bindingAdapterPosition) }
    }
}
