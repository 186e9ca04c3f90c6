/*
 * Wraps the data binding for one watch list row, inflated from the layout resource id passed as
 * viewType. The three nullable Job fields give callers a place to keep coroutines for this row.
 */
package app.share.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

class WatchListViewHolder private constructor(
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {
    var updateJob: Job? = null
    var flashJob: Job? = null
    var chartJob: Job? = null

    companion object Factory {
        fun create(
            parent: ViewGroup,
            viewType: Int
        ): WatchListViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false for attachToRoot is needed because RecyclerView attaches item views
            // itself.
            val view: View = inflater.inflate(viewType, parent, false)
            // The !! throws if the inflated layout is not a data binding layout.
            val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
            return WatchListViewHolder(binding)
        }
    }
}
