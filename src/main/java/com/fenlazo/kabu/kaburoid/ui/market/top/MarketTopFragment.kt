/*
 * Shows market summary panels in a RecyclerView grid and switches a ViewFlipper between the list
 * (child 0), a loading view (child 1) and an error view (child 2), driven by the Resource values
 * the view model emits through items. Panel clicks open CFD or FX detail screens, advance a
 * chart's interval, open the panel edit dialog or open a web link. Finishing an edit, pressing
 * retry or confirming re-login calls reload on the view model. Visibility, resume state and items
 * are combined so that the view model's WebSocket runs only while the stream is not paused and
 * loaded data is on screen.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ListScreenBinding5 as FragmentMarketTopBinding
import com.fenlazo.kabu.kaburoid.ui.market.top.edit.EditMarketTopPanelsDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.SpacingItemDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.cfdIntent
import com.fenlazo.kabu.kaburoid.util.exchangeIntent
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.util.isWebSocketError
import app.util.openUrl
import app.util.toErrorMessage
import javax.inject.Inject
import trade.codes.WebLinkType
import app.livedata.LiveDataCombiner
import com.fenlazo.kabu.kaburoid.ui.market.summuries.StreamStatus
import app.model.MarketSummaryCfdEntity
import app.model.MarketSummaryExchangeEntity
import app.model.Resource
import app.model.SessionManager

class MarketTopFragment : MarketTopBaseFragment(R.layout.fragment_market_top), EditMarketTopPanelsDialog.PanelsEditListener, ItemsChangedListener {

    @Inject
    lateinit var sessionManager: SessionManager

    private val bindingDelegate = fragmentBinding<FragmentMarketTopBinding>()
    private val binding by bindingDelegate

    private val viewModel: MarketTopViewModel by viewModels()

    private var errorDialog: AlertDialog? = null

    /**
     * Called when the edit dialog finishes, so the list is rebuilt from the new panel set.
     */
    override fun onEditFinished() {
        viewModel.reload()
    }

    /**
     * Returns the list to its first row after a change. GridLayoutManager extends
     * LinearLayoutManager, so the check passes for this grid.
     */
    override fun onItemsChanged() {
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPosition(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing the view lifecycle instead of the fragment lifecycle ties the view model's
        // lifecycle callbacks to the view's creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        binding.recyclerView.let {
            // With no item animator, changed rows redraw in place instead of cross-fading.
            it.itemAnimator = null
            it.addItemDecoration(SpacingItemDecoration(4))
            it.adapter = MarketTopAdapter(object : MarketTopAdapter.MarketTopListener {
                override fun onCfdItemClick(item: MarketSummaryCfdEntity) {
                    startActivity(cfdIntent(requireContext(), item))
                }

                override fun onFxItemClick(item: MarketSummaryExchangeEntity) {
                    startActivity(exchangeIntent(requireContext(), item))
                }

                override fun onIntervalClick(position: Int) {
                    viewModel.advanceChartInterval(position)
                }

                override fun onEditClick() {
                    EditMarketTopPanelsDialog().show(childFragmentManager, null)
                }

                override fun onHeaderClick() {
                    WebLinkType.InvestChannel.createUrl(sessionManager)?.also {
                        requireActivity().openUrl(it)
                    }
                }
            })
            (it.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // These item layouts take one of two spans; everything else fills the row
                    return when (it.adapter?.getItemViewType(position)) {
                        R.layout.market_top_item_small_chart -> 1
                        2131493100 -> 1
                        else -> 2
                    }
                }
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.errorView.setOnRetryClickListener {
            viewModel.reload()
        }

        // On each stream status change, the screen counts as visible only while no child fragment,
        // such as the edit dialog, is attached.
        StreamStatus.instance.liveData.observe(viewLifecycleOwner) {
            viewModel.updateVisible(childFragmentManager.fragments.isEmpty())
        }

        // Re-evaluated whenever any of the three sources changes. For example, a Loading value
        // after pull-to-refresh turns the socket off until a Success arrives.
        LiveDataCombiner.combine3(
            viewModel.visible,
            viewModel.resumed,
            viewModel.items
        ).observe(viewLifecycleOwner) { (needChart, chartLoading, summary) ->

            viewModel.setWebSocketActive(!StreamStatus.instance.isPaused && needChart == true && chartLoading == true && summary is Resource.Success)
        }

        viewModel.items.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // During pull-to-refresh the list stays on screen under the spinner. Only a
                    // load without the spinner switches to the loading view.
                    if (!(binding.viewFlipper.displayedChild == 0 && binding.swipeRefreshLayout.isRefreshing)) {
                        binding.viewFlipper.displayedChild = 1
                    }
                    // A new load closes any re-login dialog left from an earlier WebSocket error.
                    errorDialog?.dismiss()
                }
                is Resource.Success -> {
                    binding.viewFlipper.displayedChild = 0
                    binding.swipeRefreshLayout.isRefreshing = false
                    (binding.recyclerView.adapter as? MarketTopAdapter)?.submitList(it.value)
                }
                is Resource.Error -> {
                    // peekContent inspects the error without consuming it. The dialog is built
                    // only when getContentIfNotHandled returns a value, and otherwise the current
                    // view is left unchanged.
                    if (it.error.peekContent().isWebSocketError()) {
                        it.error.getContentIfNotHandled()?.also {
                            errorDialog = AlertDialog.Builder(requireActivity())
                                .setMessage(it.toErrorMessage(requireContext()))
                                .setPositiveButton(R.string.system_re_login) { dialog, whichButton ->
                                    viewModel.reload()
                                }.setNegativeButton(2131820705, null).show()
                        }
                    } else {
                        // Other errors replace the list with the error view, whose retry button
                        // calls reload.
                        binding.viewFlipper.displayedChild = 2
                        binding.errorView.showError(it.error.peekContent())
                    }
                }
            }
        }
    }
}
