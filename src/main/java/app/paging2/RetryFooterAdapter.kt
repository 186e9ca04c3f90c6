/*
 * Shows a single paging footer row driven by an Outcome. It shows nothing while Idle; otherwise it
 * shows one row whose layout depends on the state. setState replaces the state and redraws the
 * adapter. Bound rows show any error message, and their button calls retryCallback.
 */
package app.paging2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonFrameBinding
import app.model.Outcome
import app.util.toErrorMessage
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder

class RetryFooterAdapter(
    private val retryCallback: () -> Unit
) : RecyclerView.Adapter<BindingViewHolder>() {
    private var state: Outcome = Outcome.Idle

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, viewType)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // Only rows inflated as ButtonFrameBinding get a caption and a click listener; other
        // bindings are left as inflated.
        if (binding !is ButtonFrameBinding) {
            return
        }

        val context = holder.itemView.context
        // States other than Error leave the caption null.
        binding.captionText2.text = (state as? Outcome.Error)?.data?.toErrorMessage(context)
        binding.actionButton.setOnClickListener(this::onRetryClick)
    }

    fun setState(value: Outcome) {
        state = value
        // The item count can flip between 0 and 1 here, which a full refresh covers.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (state is Outcome.Idle) 0 else 1
    }

    /**
     * Layout resource ids double as view types, so onCreateViewHolder passes viewType straight to
     * BindingViewHolder.create.
     */
    override fun getItemViewType(position: Int): Int {
        return when (state) {
            is Outcome.Finished -> R.layout.item_finish
            is Outcome.Error -> R.layout.item_error
            else -> R.layout.item_progress
        }
    }

    private fun onRetryClick(view: View) {
        retryCallback.invoke()
    }
}
