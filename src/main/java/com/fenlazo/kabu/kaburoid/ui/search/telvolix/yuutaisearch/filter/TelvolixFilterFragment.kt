/*
 * Screen that edits a search filter held in TelvolixFilterViewModel and then opens a result
 * container with it. User actions such as keyword typing, option toggles, month and genre lists,
 * and amount and yield pickers are sent to the view model, while renderFilter writes a
 * TelvolixFilter back into the views. Picker dialogs are shown on parentFragmentManager with the
 * tag "min" or "max", and the result callbacks use that tag to choose which view model setter gets
 * the value. On search, the current filter becomes query parameters, the container fragment is
 * shown and the filter is stored in SettingsStore.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import watchlist.adapter.MonthFilterAdapter
import watchlist.adapter.StockDeleteAdapter
import trade.codes.InfoCategory
import com.fenlazo.kabu.kaburoid.R
import app.databinding.FormBinding as FragmentTelvolixFilterBinding
import com.fenlazo.kabu.kaburoid.model.SelectionItem
import com.fenlazo.kabu.kaburoid.model.TelvolixFilter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.datepicker.IntervalPickerDialog
import app.ui.datepicker.MultiSelectDialogFragment
import app.trade.input.DigitInputField
import javax.inject.Inject
import kotlinx.coroutines.launch
import numberinput.NumberInputFormDialog
import app.preferences.SettingsStore
import app.util.hideKeyboard
import app.util.showFragment
import app.util.showKeyboard
import app.telvolix.TelvolixSearchContainerFragment

//優待検索条件指定
@AndroidEntryPoint
class TelvolixFilterFragment : TelvolixSearchFilterBaseFragment(R.layout.fragment_telvolix_filter),
    IntervalPickerDialog.OnItemSelectedListener,
    MultiSelectDialogFragment.OnSelectionConfirmedListener,
    NumberInputFormDialog.ResultListener {

    /**
     * Binding for the fragment_telvolix_filter layout, reached through the dataBinding delegate;
     * every listener and renderFilter goes through it.
     */
    internal val binding by dataBinding<FragmentTelvolixFilterBinding>()

    /**
     * Fragment-scoped view model that owns the filter; filterStateFlow.value is read synchronously
     * whenever a picker or the search is opened.
     */
    internal val viewModel: TelvolixFilterViewModel by viewModels()

    /**
     * Injected by Hilt and used only on search, to store the filter that was submitted.
     */
    @Inject
    lateinit var prefHelper: SettingsStore

    /**
     * Shows the cancel button only while the keyword field has focus and hides the keyboard when
     * focus leaves, so every clearFocus call below also dismisses the keyboard.
     */
    private fun onKeywordFocusChanged(view: View, hasFocus: Boolean) {
        binding.buttonCancel.isVisible = hasFocus
        if (!hasFocus) {
            binding.editTextKeyword.hideKeyboard()
        }
    }

    /**
     * Empties the keyword, which fires the TextWatcher and sends an empty keyword to the view
     * model, then keeps the field focused with the keyboard up for new input.
     */
    private fun onKeywordClearClicked(view: View) {
        binding.editTextKeyword.setText("")
        binding.editTextKeyword.requestFocus()
        binding.editTextKeyword.showKeyboard()
    }

    //--------------------------------------------------
    // option buttons
    //--------------------------------------------------
    private fun onFirstOptionClicked(view: View) = viewModel.toggleSpecialFlag()

    private fun onSecondOptionClicked(view: View) = viewModel.toggleOtherFlag()

    private fun onThirdOptionClicked(view: View) = viewModel.toggleThirdFlag()

    //--------------------------------------------------
    // Picker Dialog
    //--------------------------------------------------
    internal fun showAmountPicker(value: String, key: String) {
        // The dialog starts from the current value, and its tag (key) comes back to onResult,
        // which uses it to pick the setter.
        NumberInputFormDialog.newInstance(
            DigitInputField(
                getString(R.string.telvolix_min_money),
                getString(R.string.yen),
                12,
            ), value
        )
            .show(parentFragmentManager, key)
    }

    /**
     * Builds the choices as a leading no-limit entry followed by each viewModel.genreOptions value
     * with a percent sign, so a list position is the option index plus one.
     */
    internal fun showYieldPicker(value: String, key: String) {
        val title = getString(R.string.yield_selector_title)
        val options = viewModel.genreOptions
        val optionsList: MutableList<String> = mutableListOf()
        // Any key other than "max" gets the no-minimum label.
        val none = if (key == "max") {
            getString(R.string.yield_no_max_limit)
        } else {
            getString(R.string.yield_no_min_limit)
        }
        optionsList.add(none)
        optionsList.addAll(options.map { "$it%" })
        // indexOf gives -1 when the current value is not among the options, so the start index
        // becomes 0, the no-limit entry; a value equal to the third option gives index 3.
        val index = options.indexOf(value) + 1
        IntervalPickerDialog.newInstance(title, optionsList, index)
            .show(parentFragmentManager, key)
    }

    //--------------------------------------------------
    // Data Render
    //--------------------------------------------------
    internal fun renderFilter(filter: TelvolixFilter) {
        // input field
        if (filter.keyword != binding.editTextKeyword.text?.toString()) {
            // Writes only when the text differs, because setText fires the TextWatcher, which
            // sends the keyword back to the view model, and an unconditional write would also move
            // the cursor while the user types.
            binding.editTextKeyword.setText(filter.keyword)
        }

        (binding.secondList.adapter as? MonthFilterAdapter)?.setCheckedMonths(
            filter.checkedMonths)

        // Shows only the termOptions whose id is in checkedGenreIds, in termOptions order rather
        // than selection order; nothing is updated if another adapter type is attached.
        binding.firstList.adapter.let {
            if (it is StockDeleteAdapter) {
                it.setItems(viewModel.termOptions.filter {
                    filter.checkedGenreIds.contains(it.id)
                })
            }
        }

        binding.buttonMinLeastAmount.text = filter.minLeastAmount
        binding.buttonMaxLeastAmount.text = filter.maxLeastAmount

        // Yield values are held without the percent sign; an empty value shows a blank button
        // instead of a lone "%".
        binding.buttonMinYield.text = if (filter.minYield.isEmpty()) "" else "${filter.minYield}%"
        binding.buttonMaxYield.text = if (filter.maxYield.isEmpty()) "" else "${filter.maxYield}%"

        // option buttons
        binding.ninthButton.isChecked = filter.sytTa
        binding.tenthButton.isChecked = filter.sytSe
        binding.eleventhButton.isChecked = filter.sytMu
    }

    //--------------------------------------------------
    // ResultListener
    //--------------------------------------------------
    override fun onItemSelected(value: Int, text: String) {
        // The interval picker reports no tag, so the side is found by looking for a fragment
        // tagged "min" in parentFragmentManager; when none is found the result is treated as
        // "max".
        val key = if (parentFragmentManager.findFragmentByTag("min") != null) "min" else "max"
        if (key == "min") {
            // value is the list position from showYieldPicker, where 0 is the no-limit entry, and
            // it is passed on unchanged.
            viewModel.selectTypeByIndex(value)
        }
        if (key == "max") {
            viewModel.selectSortByIndex(value)
        }
    }

    override fun onResult(value: String, key: String?) {
        // key is the tag given in showAmountPicker; a null or unknown key changes nothing.
        if (key == "min") {
            viewModel.setCompanyName(value)
        }
        if (key == "max") {
            viewModel.setStockCode(value)
        }
    }

    //--------------------------------------------------
    //  Picker Dialog Listener
    //--------------------------------------------------
    override fun onSelectionConfirmed(items: List<SelectionItem>) {
        // Only each item's value is kept, and the whole confirmed list is passed in a single call.
        viewModel.setCheckedGenreIds(items.map { it.value })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ////////////////////////////////////////////////////////////////////////////////////////////
        // views
        ////////////////////////////////////////////////////////////////////////////////////////////
        //月別 filter
        binding.secondList.adapter = MonthFilterAdapter {
            // Clearing focus after each tap goes through onKeywordFocusChanged, which hides the
            // keyboard and the cancel button.
            viewModel.toggleMonth(it)
            binding.editTextKeyword.clearFocus()
        }
        // With no item animator, re-rendered rows change without animation; with nested scrolling
        // off, the list scrolls along with the surrounding screen rather than on its own.
        binding.secondList.itemAnimator = null
        binding.secondList.isNestedScrollingEnabled = false

        //ジャンル filter
        binding.firstList.adapter = StockDeleteAdapter {
            // Tapping a row removes that genre from the filter held in the view model.
            viewModel.removeGenreItem(it)
            binding.editTextKeyword.clearFocus()
        }
        binding.firstList.itemAnimator = null
        binding.firstList.isNestedScrollingEnabled = false

        binding.editTextKeyword.setOnFocusChangeListener(::onKeywordFocusChanged)
        binding.editTextKeyword.addTextChangedListener(object : TextWatcher {
            // Each edit sends the whole current text to the view model; null text becomes an empty
            // keyword.
            override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) =
                viewModel.setKeyword(text?.toString() ?: "")

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(text: Editable?) {}
        })
        binding.inputLayout.setEndIconOnClickListener(::onKeywordClearClicked)

        // Unlike the end icon, cancel empties the keyword and also drops focus, which hides the
        // keyboard and the cancel button itself.
        binding.buttonCancel.setSafeOnClickListener {
            binding.editTextKeyword.setText("")
            binding.editTextKeyword.clearFocus()
        }

        ////////////////////////////////////////////////////////////////////////////////////////////
        // 検索条件を解除
        ////////////////////////////////////////////////////////////////////////////////////////////
        binding.buttonClearAll.setSafeOnClickListener {
            // Focus is cleared as well, so the keyboard does not stay up over the reset form.
            viewModel.resetFilter()
            binding.editTextKeyword.clearFocus()
        }

        ////////////////////////////////////////////////////////////////////////////////////////////
        // option buttons
        ////////////////////////////////////////////////////////////////////////////////////////////
        binding.buttonGenreSelection.setSafeOnClickListener {
            // Offers every termOption and pre-checks those whose id is already in checkedGenreIds;
            // no tag is needed because the result arrives through onSelectionConfirmed.
            val filter = viewModel.filterStateFlow.value
            val selectionItems = viewModel.termOptions.map { it.toSelectionItem() }
            val checkedItems = viewModel
                .termOptions
                .filter { filter.checkedGenreIds.contains(it.id) }
                .map { it.toSelectionItem() }
            MultiSelectDialogFragment.newInstance(
                getString(R.string.genre_selection),
                selectionItems,
                checkedItems
            )
                .show(parentFragmentManager, null)
        }

        // Each picker opens on the stored value for its side, and the "min" or "max" tag decides
        // which side the result updates.
        binding.buttonMinLeastAmount.setSafeOnClickListener {
            val filter = viewModel.filterStateFlow.value
            showAmountPicker(filter.minLeastAmount, "min")
        }
        binding.buttonMaxLeastAmount.setSafeOnClickListener {
            val filter = viewModel.filterStateFlow.value
            showAmountPicker(filter.maxLeastAmount, "max")
        }
        binding.buttonMinYield.setSafeOnClickListener {
            val filter = viewModel.filterStateFlow.value
            showYieldPicker(filter.minYield, "min")
        }
        binding.buttonMaxYield.setSafeOnClickListener {
            val filter = viewModel.filterStateFlow.value
            showYieldPicker(filter.maxYield, "max")
        }
        binding.ninthButton.setOnClickListener(::onFirstOptionClicked)
        binding.tenthButton.setOnClickListener(::onSecondOptionClicked)
        binding.eleventhButton.setOnClickListener(::onThirdOptionClicked)

        ////////////////////////////////////////////////////////////////////////////////////////////
        // footer
        ////////////////////////////////////////////////////////////////////////////////////////////
        binding.buttonSearch.setSafeOnClickListener {
            // The filter is read once, so the query map and the stored filter come from the same
            // snapshot; it is stored only after the container is shown.
            val filter = viewModel.filterStateFlow.value
            val params = filter.toQueryMap()
            showFragment(
                TelvolixSearchContainerFragment.newInstance(params, InfoCategory.JoukenShitei)
            )
            prefHelper.telvolixFilter = filter
        }
        binding.buttonBack.setSafeOnClickListener { requireActivity().onBackPressed() }

        ////////////////////////////////////////////////////////////////////////////////////////////
        // data flow
        ////////////////////////////////////////////////////////////////////////////////////////////
        viewLifecycleOwner.lifecycleScope.launch {
            // FilterSetupContinuation runs each time the view reaches STARTED and is cancelled
            // when the view drops below that state, so its work stops while the screen is not
            // visible.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FilterSetupContinuation(this@TelvolixFilterFragment)
            )
        }
    }

    companion object
}
