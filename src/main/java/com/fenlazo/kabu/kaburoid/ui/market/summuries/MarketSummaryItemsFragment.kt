/*
 * Shows a market summary list whose view switches among list, loading and error children, driven
 * by the view model's items resource. The view model observes the view lifecycle. Pull-to-refresh
 * and the error view's retry button call back into it. Tapping a sector or index row starts an
 * activity for it. For market id 2 it also combines connection, resume and item state to tell the
 * view model when streaming should run, and WebSocket errors appear once as a dialog instead of
 * the error view.
 */
package com.fenlazo.kabu.kaburoid.ui.market.summuries

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.SpacingItemDecoration
import com.fenlazo.kabu.kaburoid.util.cfdIntent
import com.fenlazo.kabu.kaburoid.util.exchangeIntent
import com.fenlazo.kabu.kaburoid.util.viewBinding
import app.databinding.LoadingRefreshBinding as FragmentMarketSummaryItemsBinding
import app.util.isWebSocketError
import app.util.toErrorMessage
import app.livedata.LiveDataCombiner
import app.util.DebugLog as Logger
import app.model.Resource


class MarketSummaryItemsFragment : Hilt_MarketSummaryPageFragment(R.layout.fragment_market_summary_items),
    ItemsChangedListener {

    private val viewModel: MarketSummaryItemsViewModel by viewModels()

    /**
     * Kept so that a later Loading update can dismiss a WebSocket error dialog that is still
     * showing.
     */
    private var alertDialog: AlertDialog? = null

    private val binding: FragmentMarketSummaryItemsBinding by viewBinding()

    /**
     * Jumps back to the top when the list contents change, but only when the layout manager is a
     * LinearLayoutManager; otherwise nothing happens.
     */
    override fun onItemsChanged() {
        val lm = binding.recyclerView.layoutManager
        if (lm is LinearLayoutManager) {
            lm.scrollToPosition(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The view model is added as an observer of the view lifecycle, not the fragment's, so its
        // callbacks follow the view being created and destroyed.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        binding.recyclerView.apply {
            // With no item animator, submitted lists replace rows without change animations.
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration(4))
            adapter = MarketSummaryAdapter { item ->
                if (item is MarketItem.StockItem) {
                    // 指数はタップしても何もしない
                } else if (item is MarketItem.SectorItem) {
                    val e = item.data
                    Logger.log(e.currencyPair)
                    startActivity(exchangeIntent(requireContext(), e))
                } else if (item is MarketItem.IndexItem) {
                    val e = item.data
                    Logger.log(e.indexName)
                    startActivity(cfdIntent(requireContext(), e))
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.errorView.setOnRetryClickListener { viewModel.retry() }

        // マーケット種別 2 のときだけストリーミング状態を管理する
        if (viewModel.marketId == 2) {
            StreamStatus.instance.liveData
                .observe(viewLifecycleOwner) {
                    val empty = childFragmentManager.fragments.isEmpty()
                    // On every stream status change, connected is set to true only when this
                    // fragment has no child fragments.
                    viewModel.setConnected(empty)
                }

            // Streaming is on only when the shared stream is not paused, connected and resumed are
            // both exactly true (null counts as false) and items hold a Success. For example, a
            // Loading resource turns streaming off even while connected.
            LiveDataCombiner
                .combine3(viewModel.connected, viewModel.resumed, viewModel.items)
                .observe(viewLifecycleOwner) { (connected, resumed, resource) ->
                    val streaming = !StreamStatus.instance.isPaused &&
                            connected == true &&
                            resumed == true &&
                            resource is Resource.Success
                    viewModel.setStreaming(streaming)
                }

        }

        viewModel.items
            .observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Child 0 is the list and child 2 is the error view, matching the indices
                        // used in the branches below.
                        binding.viewAnimator.displayedChild = 0
                        binding.refreshLayout.isRefreshing = false

                        (binding.recyclerView.adapter as? MarketSummaryAdapter)
                            ?.submitList(resource.data)
                    }

                    is Resource.Loading -> {
                        // A Loading that arrives during a pull-to-refresh while the list is shown
                        // keeps the list on screen; any other Loading switches to child 1.
                        if (binding.viewAnimator.displayedChild == 0 && binding.refreshLayout.isRefreshing) {
                            // only refresh if we've already items loaded
                        } else {
                            binding.viewAnimator.displayedChild = 1
                        }
                        alertDialog?.dismiss()
                    }

                    is Resource.Error -> {
                        // peekContent reads the error without consuming it, while
                        // getContentIfNotHandled returns it only once, so a redelivered Error does
                        // not show the dialog again.
                        if (resource.error.peekContent().isWebSocketError()) {
                            resource.error.getContentIfNotHandled()?.let { e ->
                                alertDialog = AlertDialog
                                    .Builder(requireActivity())
                                    .setMessage(e.toErrorMessage(requireContext()))
                                    .setPositiveButton(R.string.btn_retry) { _, _ ->
                                        viewModel.retry()
                                    }
                                    .setNegativeButton(R.string.close_app, null)
                                    .show()
                            }
                        } else {
                            // ErrorView
                            binding.viewAnimator.displayedChild = 2
                            binding.errorView.showError(resource.error.peekContent())
                        }
                    }
                }
            }
    }

    companion object Factory {
        /**
         * Puts the market key into the arguments under "msk".
         */
        fun newInstance(msk: Int) = MarketSummaryItemsFragment().apply {
            arguments = bundleOf("msk" to msk)
        }
    }
}
