/*
 * Shows each industry as a row from the close_text layout, with its title and a delete button that
 * asks the shared view model to remove that industry.
 */
package app.screening.adapter

import android.view.ViewGroup

import com.fenlazo.kabu.kaburoid.R
import app.databinding.CloseTextBinding

import com.fenlazo.kabu.kaburoid.ui.search.screening2.detail.ScreeningDetailViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

import trade.codes.IndustryType

class ScreeningDetailAdapter(private val viewModel:ScreeningDetailViewModel)  : ItemAdapter<IndustryType>() {
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
       // Only CloseTextBinding rows are bound; any other binding type is left as is.
       when(val binding = holder.binding){

           is CloseTextBinding ->{

               val industry = getItem(position)
               binding.textTitle.setText(industry.titleId())
               binding.buttonDelete.setSafeOnClickListener {
                   // Uses the industry read at bind time, so the click removes the item this row
                   // showed when it was bound.
                   viewModel.removeIndustry(industry)
               }

           }
       }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // viewType is ignored, so every row uses the same layout.
        return BindingViewHolder.create(parent,R.layout.close_text)
    }
}
