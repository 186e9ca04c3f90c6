/*
 * Binds a list of genre items to image cards, each with a picture loaded through Coil, a title,
 * and a click that hands the item to the listener. The list passed to the constructor is submitted
 * at once. Card and title colors depend only on the row position, not on the item.
 */
package app.ui.imagelist

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.CardImageBinding4 as CardImageBinding
import coil.Coil
import coil.request.ImageRequest
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import app.model.TelvolixGenre

internal class ImageCardAdapter(items: List<TelvolixGenre>, private val listener: (TelvolixGenre) -> Unit) :
        ListAdapter<TelvolixGenre, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    init {
        // Items are submitted once at construction, and any later change needs a submitList call
        // from outside.
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.list_item_random_telvolix_item)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as? CardImageBinding)?.also {
            val item = getItem(position)

            val context = holder.itemView.context
            // Only the first three rows get distinct colors, and every row from index 3 on shares
            // the fourth set. For example, position 5 uses card_image_4 and card_image_title_4.
            val cardBackgroundColor = when (position) {
                0 -> ContextCompat.getColor(context, R.color.card_image_1)
                1 -> ContextCompat.getColor(context, R.color.card_image_2)
                2 -> ContextCompat.getColor(context, R.color.card_image_3)
                else -> ContextCompat.getColor(context, R.color.card_image_4)
            }
            it.cardView.setCardBackgroundColor(cardBackgroundColor)

            it.imageView.also { image ->
                val imageLoader = Coil.imageLoader(image.context)
                // The request is enqueued asynchronously with the image view as its target, so the
                // picture appears after binding returns.
                imageLoader.enqueue(ImageRequest.Builder(image.context)
                        .data(item.url)
                        .target(image)
                        .build())
            }

            val titleColor = when (position) {
                0 -> ContextCompat.getColor(context, R.color.card_image_title_1)
                1 -> ContextCompat.getColor(context, R.color.card_image_title_2)
                2 -> ContextCompat.getColor(context, R.color.card_image_title_3)
                else -> ContextCompat.getColor(context, R.color.card_image_title_4)
            }
            it.titleView.setTextColor(titleColor)
            it.titleView.text = item.title

            // The listener receives the item captured at bind time.
            it.root.setSafeOnClickListener { listener.invoke(item) }
        }
    }
}
