/*
 * Binds each agreement item's message into a row built from the shared label layout, turning URL
 * tags in the message into clickable links. A row is filled only when its holder carries a
 * LabelBinding.
 */
package app.dialogs

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.util.convertUrlTagsToLinks
import app.util.spanned
import com.fenlazo.kabu.kaburoid.R
import app.databinding.LabelBinding
import com.fenlazo.kabu.kaburoid.model.AgreementItem
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.alwaysDifferent

class AgreementItemAdapter : ListAdapter<AgreementItem, BindingViewHolder>(alwaysDifferent()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder = BindingViewHolder.create(parent, R.layout.label)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // A holder with any other binding type is left as created, showing no item text.
        if (binding is LabelBinding) {
            val item = getItem(position)

            // add hyperlink
            binding.titleView.text = item.message.convertUrlTagsToLinks().spanned
            // Without LinkMovementMethod, the link spans are drawn but tapping them does nothing.
            binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
