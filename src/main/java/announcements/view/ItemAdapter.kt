/*
 * Shows ProductCategory values as label rows, each showing the string resource returned by the
 * category's titleId(). A row whose binding is not CardBinding4 is left unbound.
 */
package announcements.view

import android.view.ViewGroup
import app.databinding.CardBinding4
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import trade.codes.ProductCategory

/** お知らせの分類ラベル（口座・商品・その他）の一覧 */
class ItemAdapter : com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter<ProductCategory>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.list_item_announcement_label)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as? CardBinding4 ?: return
        binding.labelText.setText(getItem(position).titleId())
    }
}
