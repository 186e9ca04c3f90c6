/*
 * Binds a list of LayoutItem to rows whose view type is the item's layoutId, and
 * onCreateViewHolder inflates that id directly. Binding sets the item's textId on whichever text
 * view the inflated binding exposes. A binding type not listed in the when is left as inflated.
 * List updates are diffed through TransitionItemDiff's shared callback.
 */
package app.margininfo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.MessageTextBinding
import app.databinding.SingleTextBinding2
import app.databinding.TextBinding
import app.databinding.TitleTextBinding
import com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition.LayoutItem
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder

/**
 * [LayoutItem]を表示するためのアダプター。
 */
class TransitionItemAdapter : ListAdapter<LayoutItem, BindingViewHolder>(TransitionItemDiff.getDiffCallback()) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.let { binding ->
            when (binding) {
                is TextBinding -> binding.textView.setText(item.textId)
                is SingleTextBinding2 -> binding.textView.setText(item.textId)
                is TitleTextBinding -> binding.textView.setText(item.textId)
                is MessageTextBinding -> binding.messageText.setText(item.textId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder.create(parent, viewType)

    /**
     * The layout resource id doubles as the view type, which is why onCreateViewHolder can pass
     * viewType straight to create.
     */
    override fun getItemViewType(position: Int) : Int = getItem(position).layoutId
}
