/*
 * Shows the home menu as a fixed list of every HomeMenuItem value, submitted once at construction
 * in enum declaration order. Each item uses the home_menu row except PLANNINGS, which uses
 * card_pair with two clickable cards. A click calls the listener with the item and a tag: 0 for a
 * normal row or the fee card, 1 for the margin card. setAccountStatus and setAnnouncementCount
 * store state that binding reads, then rebind only the affected row.
 */
package app.home2

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import trade.codes.ReassuranceStatus
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.alwaysDifferent
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import app.databinding.CardPairBinding
import app.databinding.HomeMenuBinding
import app.model.HomeMenuItem

class HomeMenuAdapter(private val listener: (HomeMenuItem, Int) -> Unit) :
    ListAdapter<HomeMenuItem, BindingViewHolder>(alwaysDifferent()) {
    /**
     * Stays -1 until setAnnouncementCount runs, and is passed to the badge unchanged.
     */
    private var announcementCount = -1
    /**
     * While this is NULL, the caution image on the MARGIN_INFO row stays hidden.
     */
    private var accountStatus = ReassuranceStatus.NULL

    init {
        submitList(HomeMenuItem.values().toList())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        return BindingViewHolder.create(parent, viewType)
    }

    /**
     * The layout resource id serves as the view type, and onCreateViewHolder passes it to
     * BindingViewHolder.create.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item == HomeMenuItem.PLANNINGS) {
            return R.layout.card_pair
        } else {
            return R.layout.home_menu
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        item.let {
            when (val binding = holder.binding) {
                is HomeMenuBinding -> {
                    binding.icon.setImageResource(it.iconId())
                    binding.title.setText(it.textId())
                    // The badge is visible only on the ANNOUNCEMENTS row, though every row gets
                    // the count.
                    binding.badgeView.isVisible = it == HomeMenuItem.ANNOUNCEMENTS
                    binding.badgeView.setCount(announcementCount)
                    binding.imageCaution.isVisible =
                        it == HomeMenuItem.MARGIN_INFO && accountStatus != ReassuranceStatus.NULL
                    binding.imageExternalLink.isVisible = it.isExternalLink()
                    binding.cardView.setSafeOnClickListener {
                        listener(item, 0)
                    }
                }

                is CardPairBinding -> {
                    binding.cardViewFee.setSafeOnClickListener {
                        listener(item, 0)
                    }
                    binding.cardViewMargin.setSafeOnClickListener {
                        listener(item, 1)
                    }
                }
            }
        }
    }

    fun setAccountStatus(status: ReassuranceStatus) {
        this.accountStatus = status
        // The index in values() equals the row's position because the list was submitted from
        // values() in the same order.
        notifyItemChanged(HomeMenuItem.values().toList().indexOf(HomeMenuItem.MARGIN_INFO))
    }

    fun setAnnouncementCount(count: Int) {
        announcementCount = count
        notifyItemChanged(HomeMenuItem.values().toList().indexOf(HomeMenuItem.ANNOUNCEMENTS))
    }
}
