/*
 * Holds one bound order-book row together with its current item and its flash-reset job, both of
 * which the adapter sets.
 */
package app.boardinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BoardPriceBinding
import kotlinx.coroutines.Job
import app.model.BoardInfoItem

class BoardInfoViewHolder private constructor(val binding: BoardPriceBinding) : RecyclerView.ViewHolder(binding.root) {
    var item: BoardInfoItem? = null
    var job: Job? = null
    companion object FACTORY {
        /**
         * Inflates the layout given as the view type; the `!!` throws if that layout has no data
         * binding.
         */
        fun create(parent: ViewGroup, viewType: Int) =
            BoardInfoViewHolder(DataBindingUtil.bind<BoardPriceBinding>(LayoutInflater.from(parent.context).inflate(viewType, parent, false))!!)
    }
}
