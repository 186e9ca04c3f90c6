/*
 * Binds search result entities into one of two row layouts chosen by detailed: a detailed row with
 * credit flags, up to three images and money and yield figures, or a compact row with name, code
 * and one image. The view type is the layout resource itself, so toggling detailed re-inflates
 * rows. Click callbacks are read when the event fires, so the owner may assign them after binding.
 */
package app.brarario.search

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.util.formatSigned
import app.util.htmlToPlainText
import coil.load
import com.fenlazo.kabu.kaburoid.R
import app.databinding.AbstractTwoImageTwoTextBinding
import app.databinding.DetailBinding
import com.fenlazo.kabu.kaburoid.model.SearchTkTelvolixEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

class BrararioSearchAdapter : ItemAdapter<SearchTkTelvolixEntity>() {

    /**
     * Setting this redraws the whole list, because every row's view type changes with it.
     */
    var detailed: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun getItemViewType(position: Int): Int =
        if (detailed) R.layout.detail else R.layout.abstract_two_image_two_text

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: BindingViewHolder, pos: Int) {
        val item = getItem(pos) ?: return
        val defaultUrl = "https://www.broker.example/data/brarario/image/img-noimage.svg"
        when (val binding = holder.binding) {
            is DetailBinding -> {
                binding.valueOne.text = item.stockName.htmlToPlainText()
                binding.labelThree.text = "[${item.stockCode}]"
                // Each credit icon shows only when its flag is exactly "1"; any other value, empty
                // included, hides it with isInvisible, so it keeps its space in the row.
                binding.buttonGeneralCreditFlag.isInvisible = item.ippanCreditFlg != "1"
                binding.buttonInstitutionalCreditFlag.isInvisible = item.seidoCreditFlg != "1"
                run {
                    // The first image always loads something, because an empty URL falls back to
                    // the placeholder image.
                    val url = item.briviLorUrl01.ifEmpty { defaultUrl }
                    binding.imageSpecialTreatment1.load(url)
                }
                // The second and third images are hidden and not loaded when their URLs are empty.
                binding.imageSpecialTreatment2.isInvisible = item.briviLorUrl02.isEmpty()
                if (item.briviLorUrl02.isNotEmpty()) {
                    val url = item.briviLorUrl02
                    binding.imageSpecialTreatment2.load(url)
                }
                binding.imageSpecialTreatment3.isInvisible = item.briviLorUrl03.isEmpty()
                if (item.briviLorUrl03.isNotEmpty()) {
                    val url = item.briviLorUrl03
                    binding.imageSpecialTreatment3.load(url)
                }
                binding.valueTwo.text = item.mainTelvolixContent
                binding.textVestingDate.text = item.vestingDate
                binding.textVestingDate.isVisible = item.vestingDate.isNotEmpty()
                // A minimum amount of "0" shows "--", any other non-empty value is formatted by
                // formatSigned, and an empty one hides the whole container.
                binding.labelOne.text = if (item.telvolixMinMoney == "0") {
                    "--"
                } else {
                    item.telvolixMinMoney.formatSigned()
                }
                binding.containerMinMoney.isVisible = item.telvolixMinMoney.isNotEmpty()
                binding.labelTwo.text = item.telvolixRimawari.formatSigned()
                binding.containerPreferenceYield.isVisible = item.telvolixRimawari.isNotEmpty()
                binding.root.setSafeOnClickListener {
                    onItemClick?.invoke(item)
                }
                binding.root.setOnLongClickListener {
                    // The long-click handler gets the full list plus the position captured at bind
                    // time, and returning true consumes the event.
                    onItemLongClick?.invoke(items, pos)
                    true
                }
            }
            is AbstractTwoImageTwoTextBinding -> {
                binding.secondText.text = item.stockName.htmlToPlainText()
                binding.firstText.text = "[${item.stockCode}]"
                // The multi icon marks that a second image exists, since this compact layout shows
                // only the first.
                binding.imageMultiIcon.isVisible = item.briviLorUrl02.isNotEmpty()
                run {
                    val url = item.briviLorUrl01.ifEmpty { defaultUrl }
                    binding.imageView.load(url)
                }
                binding.root.setSafeOnClickListener {
                    onItemClick?.invoke(item)
                }
                binding.root.setOnLongClickListener {
                    onItemLongClick?.invoke(items, pos)
                    true
                }
            }
        }
    }
    var onItemClick: ((SearchTkTelvolixEntity) -> Unit)? = null
    var onItemLongClick: ((List<SearchTkTelvolixEntity>, Int) -> Unit)? = null
}
