/*
 * Shows a market ranking screen with three parts: a dropdown popup that picks which ranking list
 * to show, a row of toggle buttons that reflect the ranking type, and a child fragment that lists
 * the selected ranking. The view model's rankings LiveData drives the screen. On Success it
 * refreshes the popup entries, the button label and the checked states, then replaces the child
 * fragment. Loading and error states switch the view animator to its other pages. Choices made in
 * the popup go back to the view model through selectRanking, so the updated state arrives through
 * the same observer.
 */
package app.dalberen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.util.DebugLog as Logger
import app.market.rankings.DalbeRenFragment
import app.model.Event
import app.model.Resource
import app.model.TripleValue
import app.util.dimBackground
import app.util.setButtonCorners
import app.util.showAlertDialog
import app.util.showDropDownCompat
import com.fenlazo.kabu.kaburoid.R
import app.databinding.DalbeRenBinding as FragmentDalbeRenContainerBinding
import com.fenlazo.kabu.kaburoid.ui.market.rankings.DalbeRenContainerViewModel
import com.fenlazo.kabu.kaburoid.ui.market.rankings.RankingItem
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import trade.codes.RankingType

/**
 * 相場ランキング
 */
class DalbeRenContainerFragment : ReloadableFragment(R.layout.fragment_market_rankings_container), ItemsChangedListener {
    private val binding by fragmentBinding<FragmentDalbeRenContainerBinding>()
    private val viewModel by viewModels<DalbeRenContainerViewModel>()
    /**
     * Nullable because it can only be built in onViewCreated, once there is an activity and a view
     * model to bind to.
     */
    private var rankingPopup: RankingPopup? = null

    /**
     * The tag finds whichever child the latest Success committed; if there is no child yet, or it
     * does not implement the listener, nothing happens.
     */
    override fun onItemsChanged() {
        (childFragmentManager.findFragmentByTag(TAG_CHILD_FRAGMENT) as? ItemsChangedListener)?.onItemsChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Each increase/decrease pair drops opposite corners on its two members.
        binding.buttonRaiseRate.setButtonCorners(topRight = false, bottomLeft = false)
        binding.buttonReduceRate.setButtonCorners(topLeft = false, bottomRight = false)
        binding.buttonSellingIncrease.setButtonCorners(topRight = false, bottomLeft = false)
        binding.buttonSellingDecrease.setButtonCorners(topLeft = false, bottomRight = false)
        binding.buttonBuyingIncrease.setButtonCorners(topRight = false, bottomLeft = false)
        binding.buttonBuyingDecrease.setButtonCorners(topLeft = false, bottomRight = false)

        // The popup must exist before the observers below are registered, because the Success
        // branch calls updateItems on it.
        rankingPopup = RankingPopup(requireActivity(), viewModel::selectRanking)
        // The dropdown is anchored under the button, and the background is dimmed after it is
        // shown.
        binding.buttonWatchList.setSafeOnClickListener {
            rankingPopup?.showDropDownCompat(binding.buttonWatchList)
            rankingPopup?.dimBackground()
        }
        // Reload results come back through the rankings observer, which switches pages again.
        binding.errorView.setOnRetryClickListener { viewModel.reload() }
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.message.observe(viewLifecycleOwner, ::onMoveMessageChanged)
        viewModel.rankings.observe(viewLifecycleOwner, ::onRankingStateChanged)

    }

    private fun onMoveMessageChanged(event: Event<String>) {
        // The event's String is ignored: only whether unhandled content exists matters, and the
        // dialog always shows the same resource text.
        if (event.getContentIfNotHandled() != null) {
            requireActivity().showAlertDialog(getString(R.string.target_market_move_to_unfiltered_list))
        }
    }

    private fun onRankingStateChanged(state: Resource<TripleValue<List<RankingItem>, Int, RankingType>>) {
        // Every button is enabled only in Success; Loading and error disable all of them.
        val isEnabled = state is Resource.Success
        binding.buttonRaiseRate.isEnabled = isEnabled
        binding.buttonReduceRate.isEnabled = isEnabled
        binding.buttonVolume.isEnabled = isEnabled
        binding.buttonTradingValue.isEnabled = isEnabled
        binding.buttonSellingIncrease.isEnabled = isEnabled
        binding.buttonSellingDecrease.isEnabled = isEnabled
        binding.buttonBuyingIncrease.isEnabled = isEnabled
        binding.buttonBuyingDecrease.isEnabled = isEnabled

        Logger.log(state.toString())
        when (state) {
            is Resource.Success -> {
                // The data is unpacked as the items, the index of the selected item, and the
                // ranking type.
                val (items, selectedIndex, rankingType) = state.data
                val rankingNames = items.map { it.title.orEmpty() }
                // The popup list width follows the button's current width.
                rankingPopup?.updateItems(rankingNames, binding.buttonWatchList.width)
                // selectedIndex must be a valid index into items; an empty list or an out-of-range
                // index throws here.
                val selectedItem = items[selectedIndex]
                binding.buttonWatchList.text = selectedItem.title
                // At most one button is checked: the one matching rankingType, or none if the type
                // is not among these eight.
                binding.buttonRaiseRate.isChecked = rankingType == RankingType.RAISE
                binding.buttonReduceRate.isChecked = rankingType == RankingType.REDUCE
                binding.buttonVolume.isChecked = rankingType == RankingType.VOLUME
                binding.buttonTradingValue.isChecked = rankingType == RankingType.TVALUE
                binding.buttonSellingIncrease.isChecked = rankingType == RankingType.INC_SELL
                binding.buttonSellingDecrease.isChecked = rankingType == RankingType.DEC_SELL
                binding.buttonBuyingIncrease.isChecked = rankingType == RankingType.INC_BUY
                binding.buttonBuyingDecrease.isChecked = rankingType == RankingType.DEC_BUY
                // A new child is built on every Success, even when the key and type are unchanged.
                val fragment = DalbeRenFragment.newInstance(
                    portfolioKey = selectedItem.key,
                    rankingType = rankingType
                )
                // Replacing with TAG_CHILD_FRAGMENT keeps onItemsChanged able to find the current
                // child.
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, TAG_CHILD_FRAGMENT)
                    .commit()
                // Animator pages are 0 for content, 1 for loading and 2 for error.
                binding.viewAnimator.displayedChild = 0
            }
            is Resource.Loading -> {
                binding.viewAnimator.displayedChild = 1
            }
            is Resource.ErrorState -> {
                // peekContent reads the error without marking it handled.
                binding.errorView.showError(state.error.peekContent())
                binding.viewAnimator.displayedChild = 2
            }
        }
    }

    companion object {
        private const val TAG_CHILD_FRAGMENT = "child_fragment"
    }
}
