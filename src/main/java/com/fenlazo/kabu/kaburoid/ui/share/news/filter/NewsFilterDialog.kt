/*
 * Edits a news filter in a dialog and hands the result to the parent fragment. The NewsFilter and
 * an individual-news flag come in through the arguments. Every control writes into the shared
 * NewsFilterViewModel filter. A single observer on that LiveData repaints all controls, so the
 * screen follows the filter and not the other way round. The date-range and detail-category
 * pickers report back through the two listener interfaces this class implements. The parent hears
 * nothing until Clear or Activate is tapped. Cancel only dismisses.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import trade.codes.NewOldType
import trade.codes.NewsCategoryType
import com.fenlazo.kabu.kaburoid.R
import app.databinding.NewsFilterBinding2 as DialogNewsFilterBinding
import com.fenlazo.kabu.kaburoid.model.NewsFilter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.ui.datepicker.DateRangePickerDialog
import app.ui.datepicker.ChoiceDialogFragment

class NewsFilterDialog : NewsFilterBaseFragment(R.layout.dialog_news_filter),
    ChoiceDialogFragment.ChoiceListener,
    DateRangePickerDialog.DateRangeListener {

    private val binding: DialogNewsFilterBinding by fragmentBinding()
    private val viewModel: NewsFilterViewModel by viewModels()
    /**
     * Read from the arguments in onViewCreated. When true, the category toggle group is shown, the
     * hint gets no category suffix, Clear resets to a bare NewsFilter, and the whole-period button
     * uses the alternate label.
     */
    private var isIndividualNews = false

    /**
     * The parent fragment must implement this to receive results. If it doesn't, the safe cast
     * yields null, the result is dropped, and the dialog still dismisses.
     */
    interface FilterListener {
        fun onFilterChanged(filter: NewsFilter)
    }

    companion object {
        private const val PARAM_FILTER = "news_filter"
        private const val PARAM_IS_INDIVIDUAL = "is_individual_news"

        /**
         * Puts the filter under news_filter, the same key NewsFilterViewModel reads from its
         * SavedStateHandle in init.
         */
        fun newInstance(newsFilter: NewsFilter, isIndividualNews: Boolean) =
            NewsFilterDialog().apply {
                arguments = bundleOf(
                    PARAM_FILTER to newsFilter.copy(),
                    PARAM_IS_INDIVIDUAL to isIndividualNews
                )
            }
    }

    /**
     * Called by the DateRangePickerDialog opened from the specific-period button. The picked dates
     * become the filter's start and end dates.
     */
    override fun onDateRangeSelected(startDate: String, endDate: String) {
        viewModel.setDateRange(startDate, endDate)
    }

    /**
     * Called by the ChoiceDialogFragment opened from the detail-category button. The position
     * indexes getDetailCategoryNames(), and the text is not used.
     */
    override fun onInitialScreenSelected(position: Int, text: String) {
        viewModel.setTabIndex(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // Must be read before the visibility, hint, Clear and observer code below, since all of
        // them branch on it.
        isIndividualNews = requireArguments().getBoolean(PARAM_IS_INDIVIDUAL, false)
        binding.toggleGroupNewsType.isVisible = isIndividualNews

        // The hint suffix is empty for individual news. Otherwise it is "-" followed by the
        // category's textId(true) string.
        val typeText = when(isIndividualNews) {
            true -> ""
            false -> {
                val filter = viewModel.filter.value
                filter?.newsCategoryType?.let { "-"  + getString(it.textId(true))}
            }
        }
        binding.hintText.text = "${getString(2131821311)}$typeText"
        // Clear leaves the view model untouched and sends a fresh NewsFilter to the parent. For
        // non-individual lists the current category is carried into the new filter, so clearing
        // keeps the same category.
        binding.buttonClear.setSafeOnClickListener {
            val filter = viewModel.filter.value ?: return@setSafeOnClickListener

            val listener = parentFragment as? FilterListener
            val defaultFilter = when(isIndividualNews) {
                true -> NewsFilter()
                false -> NewsFilter().apply {
                    setNewsCategoryType(filter.newsCategoryType)
                }
            }
            listener?.onFilterChanged(defaultFilter)
            dismiss()
        }
        // Each keystroke writes the keyword straight into the filter. setKeyword does not call
        // reemitValue, so typing never triggers the observer.
        binding.editTextKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setKeyword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.buttonWholePeriod.setSafeOnClickListener {
            viewModel.selectWholePeriod()
        }
        // Marks the period as specific before opening the picker. The picker's bounds run from 90
        // days before today up to today, and it is preselected with the filter's current start and
        // end.
        binding.buttonSpecificPeriod.setSafeOnClickListener {
            viewModel.selectSpecificPeriod()
            val filter = viewModel.filter.value ?: return@setSafeOnClickListener

            DateRangePickerDialog.create(
                getString(2131821676),
                org.threeten.bp.LocalDate.now().minusDays(90L),
                org.threeten.bp.LocalDate.now(),
                filter.startDate,
                filter.endDate
            ).show(childFragmentManager, null)
        }
        // The list and the preselected index both come from the filter. The user's pick returns
        // through onInitialScreenSelected.
        binding.buttonDetailNewsCategory.setSafeOnClickListener {
            val filter = this.viewModel.filter.value ?: return@setSafeOnClickListener
            ChoiceDialogFragment.newInstance(
                title = getString(R.string.specify_news_category_type),
                list = filter.getDetailCategoryNames(),
                selectedPosition = filter.indexOfDetailCategory()
            ).show(childFragmentManager, null)
        }
        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }
        // Hands the view model's current filter object to the parent as it is.
        binding.buttonActivateFilters.setSafeOnClickListener {
            val filter = viewModel.filter.value ?: return@setSafeOnClickListener
            val listener = (parentFragment as? FilterListener)
            listener?.onFilterChanged(filter)
            dismiss()
        }
        viewModel.filter.observe(viewLifecycleOwner) { filter ->
            if (binding.editTextKeyword.text.toString() != filter.keyword) {
                binding.editTextKeyword.setText(filter.keyword)
            }
            // Individual news and the REPORT category share one whole-period label; every other
            // category uses the other one.
            val sortDescText =
                if ((isIndividualNews || filter.newsCategoryType == NewsCategoryType.REPORT)) {
                    getString(2131820618)
                } else {
                    getString(2131820617)
                }
            binding.buttonWholePeriod.text = sortDescText
            binding.buttonWholePeriod.isChecked = !filter.specifySearchPeriod
            binding.buttonSpecificPeriod.isChecked = filter.specifySearchPeriod
            binding.titleText.text = filter.getDateRangeLabel()
            // A category outside these five leaves the group's checked button as it was.
            when (filter.newsCategoryType) {
                NewsCategoryType.ALL -> {
                    binding.toggleGroupNewsType.check(R.id.radioAll)
                }
                NewsCategoryType.NEWS -> {
                    binding.toggleGroupNewsType.check(R.id.radioNews)
                }
                NewsCategoryType.TIMELY -> {
                    binding.toggleGroupNewsType.check(R.id.radioTimely)
                }
                NewsCategoryType.EDINET -> {
                    binding.toggleGroupNewsType.check(R.id.radioEdinet)
                }
                NewsCategoryType.REPORT -> {
                    binding.toggleGroupNewsType.check(R.id.radioReport)
                }
                else -> {}
            }
            // The detail picker is disabled for ALL.
            binding.buttonDetailNewsCategory.isEnabled = filter.newsCategoryType != NewsCategoryType.ALL
            binding.buttonDetailNewsCategory.text = filter.getDetailCategoryName()
            when(filter.sortType){
                NewOldType.NEW -> binding.orderToggleGroup.check(R.id.radioNewOrder)
                NewOldType.OLD -> binding.orderToggleGroup.check(R.id.radioOldOrder)
                else -> {}
            }
        }
    }
}
