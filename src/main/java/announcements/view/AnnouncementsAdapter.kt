/*
 * Lists announcements with date and title, and reports clicks as adapter positions. A row's title
 * weight comes from both its own readFlag and the unreadIds list that updateIds replaces.
 */
package announcements.view

import android.graphics.Typeface
import android.view.ViewGroup
import app.databinding.LabelListBinding5
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.AnnouncementEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

/** お知らせ一覧: 日付とタイトル、未読は太字 */
class AnnouncementsAdapter(private val listener: (Int) -> Unit) : ItemAdapter<AnnouncementEntity>() {
    private var unreadIds: List<Long> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.list_item_announcements)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as? LabelListBinding5 ?: return
        val item = getItem(position)
        binding.valueText.text = item.date
        binding.titleText.text = item.title
        // Bold if either test says unread. For example, readFlag true with sequenceNumber 5 is
        // still bold while unreadIds holds 5.
        val unread = !item.readFlag || item.sequenceNumber in unreadIds
        binding.titleText.setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
        // The position is read at click time, so it follows later list changes. It is -1
        // (NO_POSITION) if the row is no longer in the adapter.
        binding.root.setSafeOnClickListener { listener(holder.bindingAdapterPosition) }
    }

    fun updateIds(ids: List<Long>) {
        unreadIds = ids
        // Any row's weight may change, so every row is rebound.
        notifyDataSetChanged()
    }
}
