/*
 * Shows menu banners from a list of MenuBannerURL. updateItems stores a timestamp and passes the
 * list to setItems. Binding then loads each bannerImageURL with "?timestamp=" plus that value, and
 * a click hands the whole item to the listener.
 */
package app.home2

import android.view.ViewGroup
import coil.load
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.MenuBannerURL
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import app.databinding.ImageBinding

class MenuBannerAdapter(private val listener: (MenuBannerURL) -> Unit) :
    ItemAdapter<MenuBannerURL>() {
    private var timestamp = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        return BindingViewHolder.create(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.image_view
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        // Holders whose binding is not ImageBinding are skipped.
        val binding = holder.binding as? ImageBinding ?: return
        val imageView = binding.imageBanner
        val url = item.bannerImageURL + "?timestamp=" + timestamp
        imageView.load(url)
        binding.imageBanner.setSafeOnClickListener {
            listener(item)
        }
    }

    fun updateItems(
        timestamp: String,
        items: List<MenuBannerURL>
    ) {
        // The timestamp is set before setItems, so any binding that follows the new list uses it.
        this.timestamp = timestamp
        setItems(items)
    }
}
