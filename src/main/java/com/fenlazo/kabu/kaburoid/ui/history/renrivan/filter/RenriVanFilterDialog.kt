/*
 * A dialog fragment that edits a filter (stock code, a preset period or a custom date range) and
 * hands the result to its parent fragment. newInstance puts the filter into the arguments under
 * "filter", where the view model's SavedStateHandle reads it. Widget events write into the view
 * model, and its LiveData drives bindFilter to redraw the widgets. Submit validates the stock code
 * before calling the parent's FilterListener, while Clear sends a fresh default filter without
 * validation.
 */
package com.fenlazo.kabu.kaburoid.ui.history.renrivan.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import trade.codes.PeriodRange
import com.fenlazo.kabu.kaburoid.R
import app.databinding.RadioFormBinding as DialogRenriVanFilterBinding
import com.fenlazo.kabu.kaburoid.model.RenriVanFilter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.datepicker.DateRangePickerDialog
import org.threeten.bp.LocalDate

internal class RenriVanFilterDialog :
    RenriVanFilterBaseFragment(R.layout.dialog_rentaria_history_filter), DateRangePickerDialog.DateRangeListener {

    private val binding: DialogRenriVanFilterBinding by bindingProperty()
    private val viewModel: RenriVanFilterViewModel by viewModels()

    /**
     * The parent fragment must implement this, not the activity; otherwise submit and clear only
     * dismiss the dialog and report nothing.
     */
    interface FilterListener {
        fun onFilterSelected(filter: RenriVanFilter)
    }

    private fun validateAndSubmit(filter: RenriVanFilter) {
        // A non-empty stock code shorter than four characters is rejected
        if (filter.stockCode.length > 0 && filter.stockCode.length < 4) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.input_warning_title)
                .setMessage(R.string.stock_code_too_short_message)
                .setPositiveButton(R.string.pos_ok, null)
                .setCancelable(false)
                .show()
        } else {
            val parent = parentFragment
            if (parent is FilterListener) {
                parent.onFilterSelected(filter)
            }
            // dismiss runs only on the valid branch, so a warning leaves the dialog open for
            // correction; for example "12" warns, while "" or "1234" is submitted.
            dismiss()
        }
    }

    private fun bindFilter(filter: RenriVanFilter) {
        // setText fires the TextWatcher, which writes the same code back through setStockCode;
        // that setter does not re-emit, so this cannot loop.
        binding.editText.setText(filter.stockCode)
        when (filter.periodType) {
            PeriodRange.TODAY -> binding.radioOptionOne.isChecked = true
            PeriodRange.YESTERDAY -> binding.radioOptionThree.isChecked = true
            PeriodRange.ONE_WEEK -> binding.radioOptionTwo.isChecked = true
            PeriodRange.ALL -> binding.radioDaily.isChecked = true
            // Any other period type checks no button and leaves the current selection as it is.
            PeriodRange.SPECIFY -> binding.buttonSpecificPeriod.isChecked = true
            else -> {
            }
        }
        binding.titleText.text = filter.formatPeriod()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonClear.setSafeOnClickListener {
            val parent = parentFragment
            if (parent is FilterListener) {
                parent.onFilterSelected(RenriVanFilter())
            }
            dismiss()
        }

        // Only onTextChanged is used; each keystroke updates the filter without re-emitting, so
        // the observer never rebinds and overwrites text while it is being typed.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.setStockCode(p0.toString())
            }

        })

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onPeriodChecked(group, checkedId)
        }

        // The picker allows dates from three months before today up to tomorrow, preset to the
        // filter's current range; it is shown in childFragmentManager and returns its result
        // through onDateRangeSelected.
        binding.buttonSpecificPeriod.setSafeOnClickListener {
            val filter = viewModel.filter.value ?: return@setSafeOnClickListener
            DateRangePickerDialog.create(
                getString(R.string.specify_period_within_the_past_3_months),
                LocalDate.now().minusMonths(3),
                LocalDate.now().plusDays(1),
                filter.startDate,
                filter.endDate
            ).show(childFragmentManager, null)
        }

        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }

        binding.buttonSubmit.setSafeOnClickListener {
            val filter = viewModel.filter.value ?: return@setSafeOnClickListener
            validateAndSubmit(filter)
        }

        // LiveData delivers its current value on observe, so the widgets are filled from the
        // passed filter on first display; viewLifecycleOwner stops updates once the view is
        // destroyed.
        viewModel.filter.observe(viewLifecycleOwner, Observer {
            bindFilter(it)
        })
    }

    private fun onPeriodChecked(group: RadioGroup?, checkedId: Int) {
        // Ids outside these five are ignored; the option-to-period pairing (Two is ONE_WEEK, Three
        // is YESTERDAY) must match bindFilter.
        when (checkedId) {
            R.id.radioDaily -> viewModel.setPeriodType(PeriodRange.ALL)
            R.id.buttonSpecificPeriod -> viewModel.setPeriodType(PeriodRange.SPECIFY)
            R.id.radioOptionOne -> viewModel.setPeriodType(PeriodRange.TODAY)
            R.id.radioOptionTwo -> viewModel.setPeriodType(PeriodRange.ONE_WEEK)
            R.id.radioOptionThree -> viewModel.setPeriodType(PeriodRange.YESTERDAY)
        }
    }

    override fun onDateRangeSelected(startDate: String, endDate: String) {
        viewModel.setDateRange(startDate, endDate)
    }

    companion object {
        fun newInstance(filter: RenriVanFilter) =
            RenriVanFilterDialog().apply {
                // copy() gives the dialog its own filter object, so the view model's in-place
                // edits do not change the instance the caller passed in.
                arguments = bundleOf("filter" to filter.copy())
            }
    }
}
