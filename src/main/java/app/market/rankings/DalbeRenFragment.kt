/*
 * Shows a ranking list for one ranking type, which it reads from the view model. It opens a
 * history action dialog when a row is tapped. onViewCreated sets up the header, adapter,
 * decorations and the refresh and retry handlers. It then collects two view-model flows in the
 * view lifecycle scope: one drives the pull-to-refresh spinner, and the other switches the
 * animator between the list, loading and error children.
 */
package app.market.rankings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.Resource
import app.model.ScreenOrigin
import app.util.setRootMenu
import com.fenlazo.kabu.kaburoid.R
import app.databinding.RecyclerRefreshBinding2 as FragmentDalbeRenBinding
import com.fenlazo.kabu.kaburoid.model.HistoryActionType
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.ui.history.action.HistoryActionDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlternatingRowDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import trade.codes.RankingType
import com.fenlazo.kabu.kaburoid.ui.market.rankings.list.DalbeRenViewModel

class DalbeRenFragment : DalbeRenFragmentBase(R.layout.fragment_market_rankings), ItemsChangedListener {

    companion object {
        /**
         * Stores the ranking type as its raw value rather than the enum; a null portfolio key is
         * put into the bundle as is.
         */
        fun newInstance(portfolioKey: String?, rankingType: RankingType): DalbeRenFragment {
            return DalbeRenFragment().apply {
                arguments = bundleOf(
                    "portfolio_key" to portfolioKey,
                    "ranking_type_value" to rankingType.value
                )
            }
        }
    }

    private val viewModel: DalbeRenViewModel by viewModels()
    private val binding: FragmentDalbeRenBinding by fragmentBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val type = RankingType.fromValue(viewModel.rankingTypeValue)
        lifecycle.addObserver(viewModel)
        // RAISE and REDUCE get the five-column header; every other type gets the four-column
        // header, and exactly one of the two is visible.
        val isSpecialScreen = type == RankingType.RAISE || type == RankingType.REDUCE
        binding.container5ColumnsTitle.isVisible = isSpecialScreen
        binding.container4ColumnsTitle.isVisible = !isSpecialScreen
        binding.emptyText.setText(type.tableTitleId())
        // The click handler builds a RenriVan history action from the tapped item's name, code and
        // market value, and shows the dialog on the parent fragment manager.
        binding.recyclerView.adapter = RankingAdapter(type) { item ->
            val historyType = HistoryActionType.RenriVan(
                item.stockName,
                item.stockCode,
                item.market.value
            )
            HistoryActionDialogFragment.newInstance(historyType, ScreenOrigin.Market)
                .show(parentFragmentManager, null)
        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.recyclerView.addItemDecoration(
            AlternatingRowDecoration(requireContext())
        )
        // Pull-to-refresh calls reload, while the error view's retry calls refresh, so the two
        // paths use different view-model entry points.
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.errorView.setOnRetryClickListener { viewModel.refresh() }
        // Because collection runs in the view lifecycle scope, it stops when the view is
        // destroyed, so the binding is not touched after that.
        viewModel.loadingFlow.onEach { binding.refreshLayout.isRefreshing = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.rankingFlow.onEach { response ->
            when (response) {
                is Resource.Success -> {
                    // Animator children are used as 0 for the list, 1 for loading and 2 for error,
                    // so this order must match the layout.
                    binding.animator.displayedChild = 0
                    (binding.recyclerView.adapter as? RankingAdapter)?.setItems(response.data)
                }
                is Resource.Loading -> binding.animator.displayedChild = 1
                is Resource.ErrorState -> {
                    val error = response.error.peekContent()
                    // Status code 6 replaces the root menu with Market instead of showing the
                    // error view, and leaves the animator on its current child.
                    if (error is KaburoidApiException && error.statusCode == 6) {
                        setRootMenu(RootMenu.Market())
                    } else {
                        binding.animator.displayedChild = 2
                        binding.errorView.showError(error)
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    private fun refreshData() {
        viewModel.reload()
    }

    override fun onItemsChanged() {
        // Scrolls back to the top when items change; with any other layout manager type the cast
        // yields null and nothing happens.
        val manager = binding.recyclerView.layoutManager as? LinearLayoutManager
        manager?.scrollToPosition(0)
    }
}
