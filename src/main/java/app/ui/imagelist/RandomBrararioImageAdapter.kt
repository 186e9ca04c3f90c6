/*
 * Shows stock image entries with a name, a bracketed code, a picture loaded through Coil and a
 * multi-image marker. Items arrive from the owner through submitList. Taps and long presses are
 * reported through the two optional listener properties, which do nothing while null.
 */
package app.ui.imagelist

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ImageTextBinding4 as ImageTextBinding
import app.util.htmlToPlainText
import coil.Coil
import coil.request.ImageRequest
import com.fenlazo.kabu.kaburoid.model.RandomTkBrararioImageEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

internal class RandomBrararioImageAdapter: ListAdapter<RandomTkBrararioImageEntity, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    var itemClickListener: ((RandomTkBrararioImageEntity) -> Unit)? = null
    /**
     * Receives the whole current list and the pressed row's position, so the caller can work with
     * neighbouring entries.
     */
    var itemLongClickListener: ((List<RandomTkBrararioImageEntity>, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.list_item_popular_telvolix_genre)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as? ImageTextBinding)?.also {
            val item = getItem(position)

            it.secondaryLabel.text = item.stockName.htmlToPlainText()
            // A stockCode of 1234 shows as "[1234]".
            it.primaryLabel.text = "[${item.stockCode}]"

            it.imageView.also { image ->
                val imageLoader = Coil.imageLoader(image.context)
                imageLoader.enqueue(ImageRequest.Builder(image.context)
                        .data(item.briviLorUrl)
                        .target(image)
                        .build())
            }

            // The marker is shown only when multiImageFlg is set, and is GONE otherwise so it
            // takes no space.
            it.imageMultiIcon.visibility =  if (item.multiImageFlg) View.VISIBLE else View.GONE

            it.root.setSafeOnClickListener { itemClickListener?.invoke(item) }
            it.root.setOnLongClickListener {
                itemLongClickListener?.invoke(currentList, position)
                // Returning true consumes the long press, so the click listener does not also fire
                // for the same touch.
                true
            }
        }
    }
}
