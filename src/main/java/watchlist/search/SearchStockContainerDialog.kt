/*
 * This dialog hosts the stock search list and adds each chosen stock to the watch list being
 * edited. It shares that list with its parent fragment through EditWatchListViewModel. create
 * supplies the required title, and onViewCreated embeds the search fragment. The search fragment
 * reports each selection to onItemSelected, which checks the size limit and adds the item. It then
 * shows a confirmation card that fades out after a short delay.
 */
package watchlist.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.fenlazo.kabu.kaburoid.R
import app.databinding.CardFragmentBinding2 as DialogSearchStockContainerBinding
import app.model.Resource
import app.model.StockSearchEntity
import app.util.enableKeyboardDismissHandler
import app.util.showAlertDialog
import trade.codes.ListScreen
import ui.search.stock.StockSearchContainerFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.ui.watchlist.edit.EditWatchListViewModel
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchStockContainerDialog :
    BaseInputDialogFragment(R.layout.dialog_search_stock_container),
    StockSearchContainerFragment.ItemSelectionListener {

    private val binding: DialogSearchStockContainerBinding by bindingProperty()

    /**
     * Holds the pending fade-out. It is cancelled on each new selection so that an older timer
     * cannot hide a newer message early.
     */
    private var searchJob: Job? = null

    /**
     * requireParentFragment throws on first use unless the dialog was shown from a parent
     * fragment's child fragment manager.
     */
    private val parentOwner by lazy(LazyThreadSafetyMode.NONE) {
        requireParentFragment() as ViewModelStoreOwner
    }

    /**
     * The ViewModel is scoped to the parent's store, so the dialog and the parent use the same
     * instance and see the same watchList. If the parent offers no defaults, the code uses empty
     * extras and the dialog's own factory.
     */
    private val viewModel by createViewModelLazy(
        EditWatchListViewModel::class,
        { parentOwner.viewModelStore },
        {
            (parentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (parentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The "title" argument is mandatory and is set by create. Building the dialog without it
        // makes this line throw.
        val title = requireArguments().getString("title")
            ?: throw IllegalArgumentException("set title")


        binding.conatinerRoot.enableKeyboardDismissHandler()


        binding.subtitleText.text = title
        binding.buttonBack.setSafeOnClickListener {
            dismiss()
        }


        // After a recreation the FragmentManager restores the child fragment itself, so replacing
        // it again would discard its restored state.
        if (savedInstanceState == null) {
            // embed the stock search list
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.card_item_container,
                    StockSearchContainerFragment.newInstance(ListScreen.WatchList),
                )
                .commit()
        }

    }

    override fun onItemSelected(item: StockSearchEntity) {

        // If the watch list has not loaded successfully, the selection is ignored and no message
        // is shown.
        val watchList = (viewModel.watchList.value as? Resource.Success)?.value ?: return



        // At 49 items the add goes ahead and the list reaches 50. At 50 or more, an alert is shown
        // and nothing is added.
        if (watchList.size >= 50) {

            val title = getString(R.string.message_watch_list_item_count_error)
            val activity = requireActivity()
            activity.showAlertDialog(title)
            return
        }

        viewModel.addItem(item.toWatchListItem())

        searchJob?.cancel()

        binding.titleText.text = getString(R.string.edit_watch_added_stock, item.stockFullName)
        // Alpha is reset to 1 so that a card which is fading or already hidden becomes fully
        // visible again for the new message.
        binding.cardView.alpha = 1f

        // The card stays visible for 1500 ms and then fades over 500 ms. This coroutine is tied to
        // the fragment's lifecycle scope.
        searchJob = lifecycleScope.launch {
            delay(1500)
            binding.cardView.animate().alpha(0f).setDuration(500).start()
        }

    }

    companion object {
        /**
         * This is the intended way to build the dialog, because it stores the title that
         * onViewCreated requires.
         */
        fun create(title: String): SearchStockContainerDialog {
            return SearchStockContainerDialog().apply {
                arguments = bundleOf(
                    "title" to title
                )
            }
        }
    }
}
