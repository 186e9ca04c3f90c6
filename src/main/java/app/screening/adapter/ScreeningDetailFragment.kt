/*
 * Shows a screening filter and lets the user edit it through child dialogs, with
 * ScreeningDetailViewModel holding the state. Each click opens a dialog under
 * childFragmentManager. Its result comes back through one of the listener interfaces, which calls
 * a view model setter. The view model then emits a new modelState, and bindModel writes it to
 * every widget. Dialog tags record which field is being edited ("over"/"under" for the interval
 * picker, "code|over" for number inputs), and the callbacks read them back.
 */
package app.screening.adapter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ScreeningDetailBinding as FragmentScreeningDetailBinding
import com.fenlazo.kabu.kaburoid.model.MyScreeningUiModel
import com.fenlazo.kabu.kaburoid.model.SelectionItem
import com.fenlazo.kabu.kaburoid.ui.search.screening2.detail.ScreeningDetailViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.model.SessionManager
import app.ui.datepicker.MultiSelectDialogFragment
import app.ui.datepicker.IntervalPickerDialog
import app.ui.sort.SortDialogFragment
import app.util.addVerticalDividerLight
import app.util.openUrl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import numberinput.NumberInputFormDialog
import trade.codes.FinancialIndicator
import trade.codes.IndustryType
import trade.codes.PriceLimitValue
import trade.codes.SortKey
import trade.codes.SortOrder
import trade.codes.WebPageLink
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScreeningDetailFragment :
    ScreeningDetailBaseFragment(R.layout.fragment_screening_detail),
    IntervalPickerDialog.OnItemSelectedListener,
    MultiSelectDialogFragment.OnSelectionConfirmedListener,
    SortDialogFragment.SortListener,
    NumberInputFormDialog.ResultListener {

    companion object {
        private const val PARAM_ITEM = "item"
        private const val PARAM_SHOW_SORTER = "show_sorter"

        /**
         * Builds the fragment with its arguments bundle; onViewCreated reads the show_sorter flag
         * back from it.
         */
        fun newInstance(
            item: MyScreeningUiModel?,
            showSorter: Boolean,
        ) = ScreeningDetailFragment().apply {
            arguments = bundleOf(
                PARAM_ITEM to item,
                PARAM_SHOW_SORTER to showSorter,
            )
        }
    }

    private val binding by fragmentBinding<FragmentScreeningDetailBinding>()
    private val viewModel: ScreeningDetailViewModel by viewModels()

    /**
     * Reads the current state through a nullable cast, so a null state gives null rather than an
     * exception.
     */
    fun getModel() = viewModel.modelState.value as MyScreeningUiModel?

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Returns without a dialog when there is no model. Choices follow PriceLimitValue declaration
     * order, so the picked index maps straight back in onItemSelected. For example, if the current
     * bound is the third constant, defaultIndex is 2.
     */
    private fun showRetainedEarningsDialog(over: Boolean) {
        val model = viewModel.modelState.value as MyScreeningUiModel? ?: return
        val title = getString(R.string.search_screening_retained_earnings_selection)
        val choices = PriceLimitValue.values().map { getString(it.titleId()) }
        val currentValue = if (over) model.valueOver else model.valueUnder
        val defaultIndex = PriceLimitValue.values().indexOf(currentValue)
        IntervalPickerDialog.newInstance(title, choices, defaultIndex)
            .show(childFragmentManager, if (over) "over" else "under")
    }

    /**
     * Writes every widget from the model on each emission. The adapter casts use as?, so a
     * recycler holding another adapter type is skipped.
     */
    private fun bindModel(model: MyScreeningUiModel) {
        binding.buttonSort.text = model.sorter.getSortTitle(requireContext())
        binding.buttonSort.isSelected = model.sorter.isDesc()
        binding.buttonEleven.isChecked = model.tse1
        binding.buttonTwelve.isChecked = model.tse2
        binding.buttonSix.isChecked = model.mths
        binding.buttonThirteen.isChecked = model.vfund
        binding.buttonTwo.isChecked = model.etf
        binding.buttonThree.isChecked = model.etn
        binding.buttonSeven.isChecked = model.reit
        // Codes that IndustryType does not recognise become UNKNOWN and are left out of the list.
        val industryItems = model.ctgValues
            .map { IndustryType.fromCode(it) }
            .filter { it != IndustryType.UNKNOWN }
        (binding.recyclerOne.adapter as? ScreeningDetailAdapter)?.setItems(industryItems)
        // numberForms is destructured into two lists; the first fills recyclerTwo and the second
        // fills recyclerThree.
        val (items1, items2) = model.numberForms
        (binding.recyclerTwo.adapter as? ScreeningNumberFormAdapter)?.setItems(items1)
        (binding.recyclerThree.adapter as? ScreeningNumberFormAdapter)?.setItems(items2)
        binding.buttonRetainedEarningsOver.setText(model.valueOver.titleId())
        binding.buttonRetainedEarningsUnder.setText(model.valueUnder.titleId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // Defaults to true when the argument is absent.
        val showSorter = requireArguments().getBoolean(PARAM_SHOW_SORTER, true)
        binding.containerSort.isVisible = showSorter

        binding.recyclerOne.apply {
            val adapter = ScreeningDetailAdapter(viewModel)
            this.adapter = adapter
            // Disables item animations, so rows re-set by bindModel on each emission redraw
            // without animating.
            itemAnimator = null
        }
        binding.recyclerTwo.apply {
            // The dialog tag joins the indicator code and the over/under flag, e.g. "X|over";
            // onResult splits it again on "|".
            val adapter = ScreeningNumberFormAdapter { type, currentValue, overOrUnder ->
                val field = type.toNumberInputForm(requireContext())
                NumberInputFormDialog.newInstance(field, currentValue)
                    .show(childFragmentManager, "${type.value}|$overOrUnder")
            }
            this.adapter = adapter
            itemAnimator = null
            addVerticalDividerLight(requireActivity())
        }
        binding.recyclerThree.apply {
            val adapter = ScreeningNumberFormAdapter { type, currentValue, overOrUnder ->
                val field = type.toNumberInputForm(requireContext())
                NumberInputFormDialog.newInstance(field, currentValue)
                    .show(childFragmentManager, "${type.value}|$overOrUnder")
            }
            this.adapter = adapter
            itemAnimator = null
            addVerticalDividerLight(requireActivity())
        }

        binding.buttonHelp.setSafeOnClickListener {
            val url = WebPageLink.Notes.url(sessionManager)
            requireActivity().openUrl(url)
        }

        binding.buttonSort.setSafeOnClickListener {
            // Non-null cast: this throws if the state holds null when the button is clicked.
            val model = viewModel.modelState.value as MyScreeningUiModel
            val screeningSorter = model.sorter
            val titles = SortKey.values().map { it.getTitle(requireContext()) }
            // The initial index comes from SortKey.values(), the same array onAskDescTypeSelected
            // indexes, so titles and keys stay aligned.
            SortDialogFragment.newInstance(
                titles,
                SortKey.values().indexOf(screeningSorter.getSortEnum()),
                screeningSorter.getAscDescEnum(),
            ).show(childFragmentManager, null)
        }

        binding.buttonIndustrySelection.setSafeOnClickListener {
            val model = viewModel.modelState.value as MyScreeningUiModel
            val title = getString(R.string.industry_selection)
            // Offers every industry except UNKNOWN; those already in the model are passed as
            // preselected.
            val selections = IndustryType.values()
                .filter { it != IndustryType.UNKNOWN }
                .map { it.toSelectionItem(requireContext()) }
            val selectedItems = model.ctgValues
                .map { IndustryType.fromCode(it) }
                .filter { it != IndustryType.UNKNOWN }
                .map { it.toSelectionItem(requireContext()) }
            MultiSelectDialogFragment.newInstance(title, selections, selectedItems)
                .show(childFragmentManager, null)
        }

        binding.buttonRetainedEarningsOver.setSafeOnClickListener {
            showRetainedEarningsDialog(true)
        }

        binding.buttonRetainedEarningsUnder.setSafeOnClickListener {
            showRetainedEarningsDialog(false)
        }

        // Tied to the view lifecycle, so collection stops when the view is stopped or destroyed
        // and restarts on the next start, re-binding the latest state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 看model state
                viewModel.modelState.collect { bindModel(it as MyScreeningUiModel) }
            }
        }
    }

    override fun onAskDescTypeSelected(which: Int, selectedAskDescType: SortOrder) {
        // which is the position in the title list built from SortKey.values().
        val sortKey = SortKey.values()[which]
        viewModel.setAskDescType(sortKey, selectedAskDescType)
    }

    override fun onItemSelected(which: Int, text: String) {
        // Decides the bound by whether a fragment tagged "over" is present in
        // childFragmentManager; otherwise the result is treated as the under value. For example,
        // with the over picker showing, the value goes to setOverValue.
        val tag = if (childFragmentManager.findFragmentByTag("over") != null) "over" else "under"
        val value = PriceLimitValue.values()[which]
        if (tag == "over") viewModel.setOverValue(value)
        if (tag == "under") viewModel.setUnderValue(value)
    }

    override fun onSelectionConfirmed(items: List<SelectionItem>) {
        // Only each item's value is passed to the view model.
        viewModel.setIndustries(items.map { it.value })
    }

    override fun onResult(value: String, tag: String?) {
        // Results without a tag are ignored.
        val key = tag ?: return
        // "X|over" splits into ["X", "over"]: the first part is the indicator code, and any second
        // part other than "over" means the under bound.
        val form = FinancialIndicator.fromCode(key.split("|")[0])
        val isOver = key.split("|")[1] == "over"
        viewModel.setNumberInput(form, isOver, value)
    }
}
