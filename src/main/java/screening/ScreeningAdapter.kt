/*
 * Shows screening entries as titled rows and hands taps to two optional callbacks that the host
 * sets. A tap on the row and a tap on its edit button each go to a separate callback.
 */
package screening

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ActionTextBinding
import com.fenlazo.kabu.kaburoid.model.MyScreeningEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

class ScreeningAdapter : ListAdapter<MyScreeningEntity, BindingViewHolder>(
    ItemDiffUtils.alwaysDifferent<MyScreeningEntity>()
) {

    var onEditClick: ((MyScreeningEntity) -> Unit)? = null
    var onItemClick: ((MyScreeningEntity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.action_text)
    }

    /**
     * Rows whose binding is not an ActionTextBinding are left unbound. Both listeners capture the
     * item found at bind time, and a callback left null makes the tap do nothing.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as? ActionTextBinding)?.also {
            val item = getItem(position)
            it.titleText.text = item.name
            it.buttonEditScreening.setSafeOnClickListener {
                onEditClick?.invoke(item)
            }
            it.root.setSafeOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }
}
