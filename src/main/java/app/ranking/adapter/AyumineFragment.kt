/*
 * Shows one stock's rows in a list driven by AyumineViewModel, with a state animator switching
 * between the list (child 0), loading (child 1) and error (child 2). onViewCreated wires the list,
 * pull-to-refresh and retry to the view model, then observes its quote, loading flag and units.
 * Streaming is turned on only when the parent pager's connected flag, a loaded quote and the
 * resumed flag all agree.
 */
package app.ranking.adapter

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SwipeListLoadingBinding as FragmentAyumineBinding
import com.fenlazo.kabu.kaburoid.ui.product.ProductPagerViewModel
import com.fenlazo.kabu.kaburoid.ui.product.ayumine.AyumineViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.SelectionListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.livedata.LiveDataCombiner
import app.model.Resource
import ui.product.chart.StreamingState
import app.util.toErrorMessage

@AndroidEntryPoint
class AyumineFragment : BaseFragment(R.layout.fragment_ayumine), ItemsChangedListener  {

    /**
     * Holds the last error dialog shown over a loaded list, so a later Loading state can dismiss
     * it.
     */
    private var dialog: AlertDialog? = null

    private val binding by fragmentBinding<FragmentAyumineBinding>()

    /**
     * Reloads the data, then tells the parent fragment that this page was selected, but only if
     * the parent implements SelectionListener.
     */
    private fun onRefreshRequested() {
        ayumineViewModel.refresh()

        ((parentFragment as? SelectionListener))?.onSelected()
    }

    private val ayumineViewModel: AyumineViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so the pager and its pages share one instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val pagerViewModel: ProductPagerViewModel by viewModels({ requireParentFragment() })


    companion object {
        private const val ARG_STOCK_CODE = "stock_code"
        private const val ARG_MARKET_CODE = "market_code"

        // The codes go into the arguments bundle so they survive the fragment being recreated.
        fun newInstance(stockCode: String, marketCode: String) =
            AyumineFragment().apply {
                arguments = bundleOf(ARG_STOCK_CODE to stockCode, ARG_MARKET_CODE to marketCode)
            }
    }
    override fun onItemsChanged() {
        // Returns to the top row after the items change; does nothing if the layout manager is not
        // linear.
        val lm = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        lm.scrollToPosition(0)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = RankingRowAdapter()
        binding.recyclerView.itemAnimator = null
        // The view model gets this fragment's lifecycle events, not the view's.
        lifecycle.addObserver(ayumineViewModel)

        binding.refreshLayout.setOnRefreshListener(::onRefreshRequested)
        binding.errorView.setOnRetryClickListener { ayumineViewModel.resume() }

        // The quote observer only sets the loading and error children; on success the units
        // observer decides which child is shown.
        ayumineViewModel.quote.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Resource.Success -> {

                }
                is Resource.Loading -> {
                    binding.stateAnimator.displayedChild = 1
                }
                is Resource.ErrorState -> {
                    binding.stateAnimator.displayedChild = 2
                }
            }
        })

        ayumineViewModel.loading.observe(viewLifecycleOwner, Observer { refreshing ->
            binding.refreshLayout.isRefreshing = refreshing
        })

        // Auto update runs only while the page is active, the quote is loaded and the view model is started
        LiveDataCombiner.combine3(pagerViewModel.connected, ayumineViewModel.quote, ayumineViewModel.resumed)
            .observe(viewLifecycleOwner, Observer { (pageActive, quote, started) ->
                val enabled = !StreamingState.isActive &&
                    pageActive == true && quote is Resource.Success && started == true
                // For example, connected true, quote Success and resumed true enable streaming,
                // unless StreamingState is active; a null from the combiner counts as false.
                ayumineViewModel.setStreamingEnabled(enabled)
            })

        ayumineViewModel.units.let {
            it.observe(viewLifecycleOwner, Observer { result ->
                when (result) {
                    is Resource.Success -> {
                        binding.stateAnimator.displayedChild = 0
                        (binding.recyclerView.adapter as? RankingRowAdapter)
                            ?.setItems(result.data)
                    }
                    is Resource.Loading -> {
                        binding.stateAnimator.displayedChild = 1
                        // Closes any open error dialog, such as the one whose retry started this
                        // load.
                        dialog?.dismiss()
                    }
                    is Resource.ErrorState -> {
                        // When the list is already visible, it stays on screen and the error
                        // appears in a dialog, once per event, because getContentIfNotHandled
                        // returns null after the first read.
                        if (binding.stateAnimator.displayedChild == 0) {
                            result.error.getContentIfNotHandled()?.let { info ->
                                dialog = AlertDialog.Builder(requireActivity())
                                    .setMessage(info.toErrorMessage(requireContext()))
                                    .setPositiveButton(R.string.retry) {_, _ ->
                                        ayumineViewModel.resume()
                                    }
                                    .setNegativeButton(R.string.cancel, null)
                                    .show()
                            }
                        } else {
                            binding.stateAnimator.displayedChild = 2
                            // peekContent reads the error even if a dialog already handled it, so
                            // the error view always gets a message.
                            binding.errorView.showError(result.error.peekContent())
                        }
                    }
                }
            })
        }
    }


}
