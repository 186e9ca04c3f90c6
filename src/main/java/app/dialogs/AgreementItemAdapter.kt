package app.dialogs

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.util.convertUrlTagsToLinks
import app.util.toSpanned
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.databinding.LabelBinding
import com.fenlazo.kabu.kaburoid.model.AgreementItem
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils

class AgreementItemAdapter : ListAdapter<AgreementItem, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder = BindingViewHolder.create(parent, R.layout.label)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is LabelBinding) {
            val item = getItem(position)

            // add hyperlink
            binding.labelText.text = item.message.convertUrlTagsToLinks().toSpanned()
            binding.labelText.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
